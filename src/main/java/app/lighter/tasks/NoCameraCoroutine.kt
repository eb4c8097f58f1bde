package app.lighter.tasks

import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import util.goneView
import util.showView

/**
 * Chuyển giao diện sang chế độ không dùng camera và giải phóng camera.
 */
fun setNoCamera(activity: DetailLighterAct) {
    activity.binding.imCamera.setImageResource(R.drawable.ic_no_camera_100)
    activity.binding.previewView.goneView()
    activity.binding.viewHeader.showView()
    activity.binding.layoutContent.setBackgroundResource(R.drawable.bg_rc_home)
    // All use cases are unbound and the provider reference cleared, so a later camera setup must
    // obtain a provider again.
    activity.cameraProvider?.unbindAll()
    activity.cameraProvider = null
    activity.binding.imFlashLighter.showView()
}
