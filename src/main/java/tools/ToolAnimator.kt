package tools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/**
 * Scales a tool's image to a size; with repeat it pulses there and back until the next call,
 * unless [isStayActive] holds it at that size. [isReverse] plays the change backwards.
 */
class ToolAnimator {
    var onAnimationStart: () -> Unit = {}
    var onAnimationEnd: () -> Unit = {}
    var isReverse = false
    var isStayActive = false
    val animator = ValueAnimator()

    fun animate(view: View, scale: Float, repeat: Boolean) {
        animator.cancel()
        animator.removeAllUpdateListeners()
        animator.setFloatValues(view.scaleX, scale)
        animator.duration = 300
        animator.repeatCount = if (repeat && !isStayActive) ValueAnimator.INFINITE else 0
        animator.repeatMode = ValueAnimator.REVERSE
        animator.addUpdateListener {
            view.scaleX = it.animatedValue as Float
            view.scaleY = it.animatedValue as Float
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = this@ToolAnimator.onAnimationStart()
            override fun onAnimationEnd(animation: Animator) = this@ToolAnimator.onAnimationEnd()
        })
        if (isReverse) animator.reverse() else animator.start()
    }
}
