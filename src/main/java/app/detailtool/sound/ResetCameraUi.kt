/*
 * Puts the activity's camera area back into its idle look and clears the shared cameraProvider
 * field on the activity.
 */
package app.detailtool.sound

import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct
import util.goneView
import util.showView

/**
 * Switches the screen to the no-camera state and releases the camera provider.
 */
class ResetCameraUi(
    private val activity: DetailToolSoundAct
) {
    fun reset() {
        activity.binding.apply {
            imCamera.setImageResource(R.drawable.ic_no_camera_100)
            previewView.goneView()
            viewHeader.showView()
            frameCamera.setBackgroundResource(R.drawable.bg_rc_home)
            // The safe call skips unbinding when no provider is held, and clearing the field
            // afterwards makes a second reset skip it too.
            activity.cameraProvider?.unbindAll()
            activity.cameraProvider = null
            imFlash.showView()
        }
    }
}
