package app.detailtool.sound

import ads.AdsHelper
import com.nlbn.ads.util.b_2
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct
import device.VibratorController
import dialogs.DeniedCameraDialog

/**
 * Kind 0 opens the app's settings, 1 builds the denied-camera dialog, 2 ends playback when the
 * sound completes, 3 builds a vibrator.
 */
class ToolSoundInitializer(private val activity: DetailToolSoundAct, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            b_2.d().b(DetailToolSoundAct::class.java)
            AdsHelper.openAppSettings(activity)
        }
        1 -> DeniedCameraDialog().apply { onGoToSettings = { ToolSoundInitializer(this@ToolSoundInitializer.activity, 0)() } }
        2 -> {
            activity.isPlaying = false
            activity.stopEffects()
        }
        else -> VibratorController(activity)
    }
}
