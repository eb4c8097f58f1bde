package settings

import android.view.View
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.setting.SettingAct
import dialogs.RatingDialog

/**
 * The settings screen's rating actions: built dialog-first it takes a rating below five stars
 * (thanks, stores is_rated, closes and hides Rate Us); built screen-first it cancels (closes).
 */
class SettingRatingAction private constructor(
    private val dialog: RatingDialog,
    private val act: SettingAct,
    private val belowMax: Boolean
) : () -> Unit {
    constructor(dialog: RatingDialog, act: SettingAct) : this(dialog, act, true)
    constructor(act: SettingAct, dialog: RatingDialog) : this(dialog, act, false)

    override fun invoke() {
        if (belowMax) {
            dialog.showToast(dialog.getString(R.string.thank_you))
            a0_2.sharedPreferences.edit().putBoolean("is_rated", true).apply()
            act.binding.tvRateUs.visibility = View.GONE
        }
        dialog.dismiss()
    }
}
