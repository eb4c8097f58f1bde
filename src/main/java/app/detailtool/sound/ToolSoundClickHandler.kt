/*
 * Handles the sound screen's clicks by kind, reading and flipping the activity's flags for camera,
 * flash, vibration and playback, and driving its sound adapter.
 */
package app.detailtool.sound

import android.Manifest
import app.dispatch.TaskRunnable
import app.model.ToolDetailItem
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct
import renmelor.SoundToolDetailAdapter
import util.isCameraPermissionGranted

/**
 * Kinds 0 to 5 are the screen's buttons (back, camera, flash, vibrate, play, next sound); 6 shows
 * the sound list, 7 takes the selected sound.
 */
class ToolSoundClickHandler(private val activity: DetailToolSoundAct, private val kind: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any = with(activity) {
        when (kind) {
            0 -> finish()
            1 -> {
                // Without the permission the camera is asked for; with it the camera background
                // toggles.
                updateCameraPermission(isCameraPermissionGranted())
                if (!cameraGranted) {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    setCameraActive(!isCameraActive)
                    // Turning the camera off also switches the flash off, so the flash is not left
                    // on without the camera.
                    if (!isCameraActive) setFlashOn(false)
                }
            }
            2 -> {
                setFlashOn(!isFlashOn)
                // While playing, the torch follows the new flash state; switching the flash off
                // stops the torch whether or not sound plays.
                if (isPlaying) torch?.start(isFlashOn)
                if (!isFlashOn) torch?.stop()
            }
            3 -> {
                isVibrateOn = !isVibrateOn
                binding.imVibrate.setImageResource(if (isVibrateOn) R.drawable.im_vibrate else R.drawable.im_vibrate_off)
                if (isPlaying) toggleVibration() else vibratorController?.stop()
            }
            4 -> {
                isPlaying = !isPlaying
                if (isPlaying) startEffects() else stopEffects()
            }
            5 -> {
                // The next sound in the list is picked as a tap on it would.
                val adapter = soundAdapter.value as SoundToolDetailAdapter
                val items = adapter.currentList as List<ToolDetailItem>
                if (items.isNotEmpty()) {
                    // With nothing selected indexOfFirst gives -1, so next is 0; the last item
                    // wraps, e.g. selected 4 of 5 gives (4 + 1) % 5 = 0.
                    val next = (items.indexOfFirst { it.selected } + 1) % items.size
                    adapter.onItemClick(next, items[next])
                }
            }
            6 -> {
                val items = o as List<ToolDetailItem>
                (soundAdapter.value as SoundToolDetailAdapter).submitList(items, TaskRunnable(items, this, 14))
            }
            else -> {
                val item = o as ToolDetailItem
                binding.tvTitle.text = item.toolType
                soundPlayer?.assetPath = item.soundPath ?: ""
            }
        }
        // Unit is returned for every kind to satisfy the (Any?) -> Any signature.
        Unit
    }
}
