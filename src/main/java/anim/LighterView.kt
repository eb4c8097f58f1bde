package anim

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The lighter's flint: [trigger] flashes the spark (the view shows and fades out).
 */
class LighterView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun trigger() {
        animate().cancel()
        alpha = 1f
        animate().alpha(0f).setDuration(200).start()
    }
}
