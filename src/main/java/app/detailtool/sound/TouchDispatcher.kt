/*
 * Turns raw touch events on the tool view into the screen's start and stop calls, setting
 * isPlaying before each.
 */
package app.detailtool.sound

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct

/** Tap-and-hold on the tool: the sound and its effects run while the finger is down. */
class TouchDispatcher(private val activity: DetailToolSoundAct, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activity.isPlaying = true
                activity.startEffects()
            }
            // CANCEL is handled like UP, so the effects also stop when the gesture is taken away,
            // for example by a parent view.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activity.isPlaying = false
                activity.stopEffects()
            }
        }
        // Consuming the event is needed to receive the later UP or CANCEL after DOWN.
        return true
    }
}
