/*
 * Handles the back press in a way chosen by kind, and casts owner to match it. Kind 0 expects
 * MainAct and uses an exit counter in shared preferences to choose between a rating prompt and the
 * exit dialog. Kind 1 expects CategoryToolDetailAct, which finishes with an ad. Any other kind
 * expects PermissionAct and closes the whole task.
 */
package app.tools.collect

import androidx.activity.OnBackPressedCallback
import app.ui.BindingActivity
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailAct
import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct

class BackPressHandler(
    private val owner: BindingActivity<*, *>,
    private val kind: Int
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (kind == 0) {
            val countExit = a0_2.sharedPreferences.getInt("count_exit", 1)
            val isRated = a0_2.sharedPreferences.getBoolean("is_rated", false)

            // The stored count goes up before the check below, which still reads the old value.
            // The first exit reads the default 1 and stores 2, so a prompt appears on exits 1, 3,
            // 5 and 7 until is_rated is set.
            a0_2.putInt(countExit + 1, "count_exit")

            if (isRated) {
                MainAct.showExitDialog(owner as MainAct)
            } else {
                // Ask for a rating on the 1st, 3rd, 5th and 7th exit
                if (countExit == 1 || countExit == 3 || countExit == 5 || countExit == 7) {
                    (owner as MainAct).ratingDialog.show(
                        (owner as MainAct).supportFragmentManager,
                        null
                    )
                } else {
                    MainAct.showExitDialog(owner as MainAct)
                }
            }
        } else if (kind == 1) {
            (owner as CategoryToolDetailAct).finishWithAd()
        } else {
            val act = owner as PermissionAct
            act.finishAffinity()
            act.finish()
        }
    }
}
