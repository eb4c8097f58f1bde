package util

import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

/** Shakes the view sideways now and then, to draw the eye to it. */
fun View.startShakeAnimation() {
    startAnimation(TranslateAnimation(0f, 12f, 0f, 0f).apply {
        duration = 1200
        interpolator = CycleInterpolator(3f)
        repeatCount = TranslateAnimation.INFINITE
        startOffset = 800
    })
}
