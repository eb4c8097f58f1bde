package com.torvenix.joking.tool.prank.jokesapp.utils.rate

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import listeners.ResultListener

/**
 * A row of five stars; tapping star n sets the rating to n (tapping the lit star n again clears it), and each change is reported to the
 * listener (fromUser tells a tap from a rating set in code).
 */
class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: ResultListener? = null
    private val stars = List(NUM_STARS) { index ->
        ImageView(context).also { star ->
            star.setOnClickListener { setRating(if (currentRating == index + 1f) 0f else index + 1f, true) }
            addView(star)
        }
    }

    private var currentRating = 0f

    var rating: Float
        get() = currentRating
        set(value) = setRating(value, false)

    init {
        orientation = HORIZONTAL
        setRating(0f, false)
    }

    fun setOnRatingChangeListener(listener: ResultListener?) {
        this.listener = listener
    }

    private fun setRating(value: Float, fromUser: Boolean) {
        val rating = value.coerceIn(0f, NUM_STARS.toFloat())
        currentRating = rating
        stars.forEachIndexed { i, star ->
            star.setImageResource(if (i < rating) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        }
        listener?.onRatingChange(this, rating, fromUser)
    }

    companion object {
        const val NUM_STARS = 5
    }
}
