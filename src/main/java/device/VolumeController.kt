package device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import app.state.IndexHolder
import org.greenrobot.eventbus.EventBus

/**
 * The media volume through AudioManager; each change of the system volume is posted as
 * IndexHolder(1) on EventBus until [release], and again after [register].
 */
class VolumeController(private val context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            EventBus.getDefault().post(IndexHolder(1))
        }
    }

    private var registered = false

    init {
        register()
    }

    /** Listens for volume changes; while it already listens this changes nothing. */
    fun register() {
        if (registered) return
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        else context.registerReceiver(receiver, filter)
        registered = true
    }

    fun getCurrentVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun getMaxVolume(): Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    /** Sets the media volume to [percent] of its maximum. */
    fun setVolume(percent: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, percent * getMaxVolume() / 100, 0)
    }

    fun release() {
        registered = false
        runCatching { context.unregisterReceiver(receiver) }
    }
}
