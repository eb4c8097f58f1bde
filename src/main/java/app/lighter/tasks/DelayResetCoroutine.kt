package app.lighter.tasks

import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import kotlinx.coroutines.delay

/** Đợi 1,5 giây rồi bỏ cờ [DetailLighterAct.isSoundEnabled]. */
suspend fun resetSoundFlag(activity: DetailLighterAct) {
    // The flag stays set for 1500 ms, so volume changes in that window are not stored.
    delay(1500)
    try {
        activity.isSoundEnabled = false
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
