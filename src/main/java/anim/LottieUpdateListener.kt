package anim

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

/** Kind 2 moves the animation view to the animator's value as its progress. */
class LottieUpdateListener(private val view: LottieAnimationView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.progress = animation.animatedValue as Float
    }
}
