/*
 * Handles the lighter screen's callbacks by kind: kind 6 receives the item list, kinds 0 to 5
 * receive a clicked View, and all other kinds, negative ones included, receive one item whose
 * title is shown. Clicks flip flags on the activity, such as isZippoOpen, isVibrating and
 * isFlashOn, and then bring the icons, sound, torch and vibration in line with them.
 */
package app.lighter.tasks

import android.Manifest
import android.view.View
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import android.os.Handler
import android.os.Looper
import app.dispatch.ActionRunnable
import app.dispatch.TaskRunnable
import app.model.ToolDetailItem
import util.goneView
import util.isCameraPermissionGranted

/**
 * Xử lý click và dữ liệu trên màn hình bật lửa; hành vi được chọn theo [kind].
 */
class LighterClickListener(private val activity: DetailLighterAct, private val kind: Int) :
    (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        return when (kind) {
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val items = o as List<ToolDetailItem>
                // The list is passed together with a TaskRunnable built from the same items and
                // the activity.
                activity.adapter.value.submitList(
                    items,  TaskRunnable(items, activity, 16),
                )
            }
            in 0..5 -> {
                onClick(o as View)
            }
            else -> {
                val item = o as ToolDetailItem
                activity.binding.tvTitle.setText(item.title)
            }
        }
    }

    private fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.onZippoStateChanged(!activity.isZippoOpen)
            2 -> {
                // The camera permission state is refreshed first. If it is not granted, the
                // permission is requested instead of toggling the camera.
                val granted = activity.isCameraPermissionGranted()
                activity.updateCameraPermission(granted)
                if (!activity.cameraGranted) {
                    activity.launcher.launch(Manifest.permission.CAMERA)
                } else {
                    activity.onCameraActiveChanged(!activity.isCameraActive)
                    if (!activity.isCameraActive) activity.setFlashOn(false)
                }
            }
            3 -> {
                // The flag flips before the icon is set, so the icon shows the new state. If
                // setting the icon fails, the error is printed and the rest still runs.
                activity.isVibrating = !activity.isVibrating
                try {
                    activity.binding.imVibrate.setImageResource(
                        if (activity.isVibrating) R.drawable.im_vibrate
                        else R.drawable.im_vibrate_off
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                if (!activity.isVibrating) activity.vibratorController?.stop()
                // When not lighting, toggleVibrator applies the new setting. While lighting,
                // vibration stops whatever the flag says.
                if (!activity.isLighting) activity.toggleVibrator() else activity.vibratorController?.stop()
            }
            4 -> try {
                // The trigger runs only while the zippo is open. When it is closed, the click does
                // nothing.
                if (activity.isZippoOpen) {
                    // The kind 0 LazyDescriptor checks for this path before it turns the candle
                    // state off.
                    activity.soundPlayer?.assetPath = "lighter/sound_lighter_trigger.mp3"
                    activity.soundPlayer?.play()
                    activity.applyTorchState()
                    activity.toggleVibrator()
                    activity.binding.lighterView.trigger()
                    activity.binding.showCaseTrigger.pauseAnimation()
                    activity.binding.showCaseTrigger.goneView()
                    // ActionRunnable kind 21 runs on the main looper 200 ms after the trigger.
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(activity, 21), 200)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            else -> {
                activity.setFlashOn(!activity.isFlashOn)
                // The torch stops when the flash turns off, and always stops while lighting instead
                // of being toggled.
                if (!activity.isFlashOn) activity.torch?.stop()
                if (!activity.isLighting) {
                    activity.applyTorchState()
                } else {
                    activity.torch?.stop()
                }
            }
        }
    }
}
