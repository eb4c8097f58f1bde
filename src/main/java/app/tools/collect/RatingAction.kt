/*
 * Handles MainAct's rating dialog callbacks, chosen by kind. Kind 0 (below-max rating) and kind 1
 * (cancel) show thanks, close the task and set is_rated, which makes BackPressHandler skip later
 * rating prompts. Any other kind (dismiss) shows an ad and closes the task without setting the
 * flag.
 */
package app.tools.collect

import ads.AdsHelper
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import dialogs.RatingDialog

class RatingAction(private val fragment: RatingDialog, private val activity: MainAct, private val kind: Int) : () -> Unit {

    private fun handleAction() {
        when (kind) {
            0 -> {
                fragment.showToast(fragment.getString(R.string.thank_you))
                activity.finishAffinity()
                activity.finish()
                // The flag is written after the finish calls; apply saves it in the background, so
                // the write does not wait on the closing activity.
                a0_2.sharedPreferences.edit().putBoolean("is_rated", true).apply()
            }
            1 -> {
                fragment.showToast(fragment.getString(R.string.thank_you))
                activity.finishAffinity()
                activity.finish()
                a0_2.sharedPreferences.edit().putBoolean("is_rated", true).apply()
            }
            else -> {
                fragment.activity?.let { AdsHelper.show(it) }
                activity.finishAffinity()
                activity.finish()
            }
        }
    }

    override fun invoke() = handleAction()
}
