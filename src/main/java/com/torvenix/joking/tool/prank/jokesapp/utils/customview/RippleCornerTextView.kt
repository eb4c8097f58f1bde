/*
 * At construction it sets up an outline provider that the view is clipped to and a ripple drawn as
 * the foreground. The view is made clickable so that presses reach the ripple.
 */
package com.torvenix.joking.tool.prank.jokesapp.utils.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text button: its background is clipped to rounded corners and a press shows a ripple.
 */
class RippleCornerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        isClickable = true
        // Converts 12 dp to pixels; at density 2.5 the radius is 30 px.
        val radius = 12 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the view's size on each outline request, so the corners follow any resize.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
        foreground = RippleDrawable(ColorStateList.valueOf(0x33000000), null, null)
    }
}
