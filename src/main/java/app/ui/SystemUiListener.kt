/*
 * Keeps immersive mode in place: whenever the FULLSCREEN bit is clear in the reported visibility,
 * the same four flags set by BindingActivity are written back to the decor view.
 */
package app.ui

import android.view.View

class SystemUiListener(private val decorView: View) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // Infix and binds tighter than ==, so the mask is applied before the comparison with 0.
        val systemUiVisible = visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0
        if (systemUiVisible)
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
