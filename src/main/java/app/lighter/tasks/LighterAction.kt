/*
 * Runs lighter screen actions by kind: kind 1 builds the denied-camera dialog, kind 0 goes to the
 * app settings, and any other kind toggles the zippo.
 */
package app.lighter.tasks

import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import com.nlbn.ads.util.b_2
import dialogs.DeniedCameraDialog
import ads.AdsHelper

class LighterAction(private val activity: DetailLighterAct, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            1 -> DeniedCameraDialog().apply {
                // The settings button gets a separate kind 0 instance, so pressing it runs the
                // settings branch of perform.
                this.onGoToSettings = LighterAction(this@LighterAction.activity, 0)::perform
            }
            else -> perform()
        }
    }

    fun perform() {
        when (kind) {
            0 -> {
                b_2.d().b(DetailLighterAct::class.java)
                AdsHelper.openAppSettings(activity)
            }
            else -> {
                activity.disableTouchTemporarily(80)
                activity.onZippoStateChanged(!activity.isZippoOpen)
            }
        }
    }
}
