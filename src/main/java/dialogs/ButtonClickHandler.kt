/*
 * Handles a click on one of DeniedCameraDialog's buttons: kind 0 cancels and then dismisses, any
 * other kind only calls onGoToSettings.
 */
package dialogs

import android.view.View

class ButtonClickHandler(
    private val owner: DeniedCameraDialog,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                owner.onCancel()
                owner.dismiss()
            }
            else -> {
                owner.onGoToSettings()
            }
        }
    }
}
