package listeners

import android.view.View

/** Told when the rating bar's rating changes. */
interface ResultListener {
    fun onRatingChange(ratingBar: View, rating: Float, fromUser: Boolean)
}
