/*
 * Serves as a click listener and as a list observer for the detail screen, chosen by kind. Kind 0
 * leaves through finishWithAd. Kind 1 opens the tool detail, directly or through AdCloseCallback
 * with kind 1. Any other kind sets the title from the first item and submits the list to the
 * adapter.
 */
package app.ui.categorytooldetail

import config.AdConfig
import android.view.View
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailAct
import com.nlbn.ads.util.j_2
import app.model.ToolDetailItem
import app.util2.getSoundTitle
import util.isNetworkConnected

class CategoryToolClickHandler(val act: CategoryToolDetailAct, val kind: Int) : (Any?) -> Any? {
    fun invoke(view: View) {
        when (kind) {
            0 -> act.finishWithAd()
            else -> {
                val currentTimeMillis = System.currentTimeMillis()
                // Skip the interstitial when one was shown less than 15 seconds ago
                if (currentTimeMillis - AdConfig.lastInterShowTime < 15000L) {
                    act.openToolDetail()
                } else if (act.isNetworkConnected() && j_2.f(act).c() && AdConfig.isShowInterListSound1) {
                    com.nlbn.ads.util.b_2.e().n(act, AdConfig.interListSound1, AdCloseCallback(currentTimeMillis, act, 1))
                } else {
                    act.openToolDetail()
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 expect a View; any other argument throws ClassCastException.
            0, 1 -> invoke(p1 as View)
            else -> {
                val items = p1 as List<ToolDetailItem>
                // An empty list throws here. A null toolType sets the title to null.
                act.binding.titleView.text = items[0].toolType?.let { getSoundTitle(act, it) }
                act.adapter.submitList(items)
            }
        }
        // Unit is returned for every kind.
        return Unit
    }
}
