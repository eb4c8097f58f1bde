/*
 * A rating dialog fragment. Its rate button runs RatingActionLambda kind 0, which reads the rating
 * bar and either submits the rating or calls onBelowMaxRating. bindContent fills the title,
 * subtitle and icon from resource ids, so the binding must already exist when it is called.
 */
package dialogs

import androidx.camera.camera2.internal.compat.workaround.a_2
import app.callbacks.DialogDefaults
import app.ui.BindingFragment
import app.ui.binding.RatingDialogBinding
import com.applovin.impl.a.a.c
import com.torvenix.joking.tool.prank.jokesapp.R
import android.content.Context
import util.clickSafe

class RatingDialog : BindingFragment<RatingDialogBinding>() {

    var onCancel: () -> Unit = DialogDefaults.ratingCancel

    var onBelowMaxRating: () -> Unit = DialogDefaults.ratingBelowMax

    var onDismiss: () -> Unit = DialogDefaults.ratingDismiss

    override fun getLayoutId(): Int = R.layout.dialog_rating

    override fun setupViews() {

        binding.btnRate.clickSafe(RatingActionLambda(this, 0))

        binding.closeButton.setOnClickListener(c(this, 5))

        binding.ratingBar.setOnRatingChangeListener(a_2(this, 28))
        // The bar starts at five stars, so pressing rate without touching it takes the submit
        // path.
        binding.ratingBar.rating = 5f
    }

    fun bindContent(context: Context, titleRes: Int, subtitleRes: Int, iconRes: Int) {
        binding.title.text = context.getString(titleRes)
        binding.subtitle.text = context.getString(subtitleRes)
        binding.icon.setImageResource(iconRes)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
