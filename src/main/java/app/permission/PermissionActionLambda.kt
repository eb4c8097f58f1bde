/*
 * Runs a permission-screen action chosen by kind. Kind 0 opens the app's settings page and returns
 * Unit, while any other kind builds and returns a camera-denied dialog.
 */
package app.permission

import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct
import dialogs.DeniedCameraDialog
import ads.AdsHelper

class PermissionActionLambda(private val activity: PermissionAct, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                AdsHelper.openAppSettings(activity)
                return Unit
            }
            else -> {
                val dialog = DeniedCameraDialog()
                // The dialog's settings button reuses this class with kind 0, so it leads to the
                // same settings action.
                dialog.onGoToSettings = PermissionActionLambda(activity, 0)
                return dialog
            }
        }
    }
}
