package app.detailtool.sound

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import app.lighter.tasks.clearVolumeAdjustFlag
import app.lighter.tasks.saveVolume
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import kotlinx.coroutines.launch

/**
 * A drag of the volume bar sets the media volume to that percent: kind 0 on the sound screen;
 * kind 1 on the lighter, which stores it and then marks the change for 1.5 s.
 */
class SeekBarProgressListener(private val activity: Any, private val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        when (kind) {
            0 -> (activity as DetailToolSoundAct).volumeController?.setVolume(progress)
            else -> {
                val act = activity as DetailLighterAct
                saveVolume(act, progress)
                act.isAdjustingVolume = true
                act.lifecycleScope.launch { clearVolumeAdjustFlag(act) }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
