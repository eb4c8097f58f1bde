package app.lighter.tasks

import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct

/** Lưu mức âm lượng (trừ khi [DetailLighterAct.isAdjustingVolume] đang bật) rồi áp dụng nó. */
fun saveVolume(activity: DetailLighterAct, volume: Int) {
    try {
        // While isAdjustingVolume is set the volume is applied but not stored under VOLUME_SOUND.
        if (!activity.isAdjustingVolume) {
            a0_2.sharedPreferences.edit().putInt("VOLUME_SOUND", volume)?.apply()
        }
        activity.volumeController?.setVolume(volume)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
