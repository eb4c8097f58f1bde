/*
 * Maps a settings button kind to its action on SettingAct: closing the screen, opening
 * MultiLangAct, showing the rating dialog, sharing the store link or opening the privacy policy in
 * a browser. invoke always returns Unit so that it fits the (View) -> Any? click handlers.
 */
package setting

import android.content.Intent
import android.net.Uri
import android.view.View
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct
import com.torvenix.joking.tool.prank.jokesapp.ui.setting.SettingAct
import dialogs.RatingDialog

/**
 * The settings buttons by kind: 0 back, 1 Language Options, 2 Rate Us, 3 Share App, any other
 * Privacy Policy.
 */
class SettingClickListener(private val act: SettingAct, private val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        when (kind) {
            0 -> act.finish()
            1 -> act.startActivity(Intent(act, MultiLangAct::class.java).putExtra("MultiLangAct_Lang", 2))
            // The dialog comes from the screen's ratingDialog holder, cast to RatingDialog, and is
            // shown with no fragment tag.
            2 -> (act.ratingDialog.value as RatingDialog).show(act.supportFragmentManager, null)
            3 -> {
                // The shared text is the app's Play Store page built from its package name,
                // offered through a chooser titled share_app.
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + act.packageName)
                act.startActivity(Intent.createChooser(share, act.getString(R.string.share_app)))
            }
            else -> act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(act.getString(R.string.privacy_policy_url))))
        }
        return Unit
    }
}
