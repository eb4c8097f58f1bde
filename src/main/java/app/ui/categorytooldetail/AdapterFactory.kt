/*
 * Builds the detail screen's CategoryDetailAdapter, attaches it to the recycler view, and sends
 * its item clicks to ItemActionHandler with kind 2.
 */
package app.ui.categorytooldetail

import app.dispatch.ItemActionHandler
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailAct
import renmelor.CategoryDetailAdapter

class AdapterFactory(val activity: CategoryToolDetailAct) : () -> CategoryDetailAdapter {
    override fun invoke(): CategoryDetailAdapter {
        return CategoryDetailAdapter().apply {
            // A change duration of 0 redraws updated rows at once, without a change animation.
            activity.binding.recyclerView.itemAnimator?.changeDuration = 0
            activity.binding.recyclerView.adapter = this
            onItemClick = ItemActionHandler(activity, 2)
        }
    }
}
