package media

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer

/**
 * Kind 4 plays the sound at [assetPath] from the app's assets through MediaPlayer; kind 3 drives
 * the camera's torch (the flash that goes with a sound).
 */
class SoundPlayer(private val context: Context, private val kind: Int) {
    var assetPath: String = ""
    var onComplete: () -> Any? = {}
    private var player: MediaPlayer? = null
    private var loadedPath: String? = null

    fun isPlaying(): Boolean = player?.isPlaying == true

    /** Plays [assetPath] from its start; a changed path loads the new sound first. */
    fun play() {
        if (player == null || loadedPath != assetPath) {
            release()
            player = MediaPlayer().apply {
                context.assets.openFd(assetPath).use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                setOnCompletionListener { onComplete() }
                prepare()
            }
            loadedPath = assetPath
        }
        player?.apply {
            seekTo(0)
            start()
        }
    }

    fun pause() {
        if (isPlaying()) player?.pause()
    }

    fun stop() {
        if (kind == 3) turnOff() else pause()
    }

    fun release() {
        player?.release()
        player = null
        loadedPath = null
    }

    /** Kind 3: lights the torch when [on]. */
    fun start(on: Boolean) {
        if (on) turnOn()
    }

    fun turnOn() = setTorch(true)

    fun turnOff() = setTorch(false)

    private fun setTorch(on: Boolean) {
        runCatching {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val id = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: return
            manager.setTorchMode(id, on)
        }.exceptionOrNull()?.printStackTrace()
    }
}
