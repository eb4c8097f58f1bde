package app.lighter.tasks

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.dispatch.TaskRunnable
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.goneView
import util.showView

/** Bật preview camera, hoặc chuyển sang chế độ không dùng camera trên main thread. */
suspend fun setupCamera(activity: DetailLighterAct) {
    // The camera flag selects camera mode; otherwise setNoCamera is launched on the main dispatcher
    // in lifecycleScope.
    if (activity.isCameraActive) {
        activity.binding.imCamera.setImageResource(R.drawable.ic_camera_100)
        activity.binding.previewView.showView()
        activity.binding.viewHeader.goneView()
        activity.binding.layoutContent.setBackgroundColor(activity.getColor(R.color.transparent))
        activity.torch?.stop()
        try {
            val providerFuture = ProcessCameraProvider.getInstance(activity)
            // The listener runs on the main executor once the provider future completes. A failure
            // here is printed and the flash view change below still runs.
            providerFuture.addListener(
                TaskRunnable(15, activity, providerFuture),
                ContextCompat.getMainExecutor(activity)
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        activity.binding.imFlashLighter.goneView()
    } else {
        with(activity) { lifecycleScope.launch(Dispatchers.Main, block = { setNoCamera(activity) }) }
    }
}
