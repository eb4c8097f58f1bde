package com.torvenix.joking.tool.prank.jokesapp.utils.rate

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import listeners.ResultListener

/**
 * A row of five stars: a tap on a star sets the rating to that star's number, and the listener
 * hears every change, marked as the user's when it came from a tap.
 */
class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: ResultListener? = null
    private var current = 0f

    private val stars = List(STAR_COUNT) { index ->
        ImageView(context).also { star ->
            star.setOnClickListener { change(index + 1f, true) }
            addView(star)
        }
    }

    var rating: Float
        get() = current
        set(value) = change(value, false)

    init {
        showStars()
    }

    fun setOnRatingChangeListener(listener: ResultListener) {
        this.listener = listener
    }

    private fun change(value: Float, fromUser: Boolean) {
        val newRating = value.coerceIn(0f, STAR_COUNT.toFloat())
        if (newRating == current) return
        current = newRating
        showStars()
        listener?.onRatingChange(this, newRating, fromUser)
    }

    private fun showStars() {
        stars.forEachIndexed { index, star ->
            star.setImageResource(
                if (index < current) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
    }

    companion object {
        private const val STAR_COUNT = 5
    }
}
