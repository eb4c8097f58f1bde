package device

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** Vibrates in a repeating pattern from [start] until [stop]. */
class VibratorController(context: Context) {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    fun start() {
        if (vibrator.hasVibrator()) vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 400, 200), 0))
    }

    fun stop() = vibrator.cancel()
}
