/*
 * Overrides e() of its base class for the category detail screen. Both kinds first store the time
 * given at construction as AdConfig.lastInterShowTime. Kind 0 then finishes the activity, and
 * every other kind opens the tool detail. Each kind then calls k with InterstitialCallback, but
 * only if its flag is set.
 */
package app.ui.categorytooldetail

import tools.InterstitialCallback
import config.AdConfig
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailAct

class AdCloseCallback(val time: Long, val act: CategoryToolDetailAct, val kind: Int) : com.facebook.applinks.b_2() {
    override fun e() {
        when (kind) {
            0 -> {
                // This is the construction time, not the time of this call.
                // CategoryToolClickHandler compares against it in its 15000 ms check.
                AdConfig.lastInterShowTime = time
                // finish runs before k, so k receives an activity that is already finishing.
                act.finish()
                if (AdConfig.isShowInterListSound2)
                    com.nlbn.ads.util.b_2.e().k(act, act.getString(R.string.inter_list_sound2), InterstitialCallback(1))
            }

            else -> {
                AdConfig.lastInterShowTime = time
                act.openToolDetail()
                if (AdConfig.isShowInterListSound1)
                    com.nlbn.ads.util.b_2.e().k(act, act.getString(R.string.inter_list_sound1), InterstitialCallback(0))
            }
        }
    }
}
