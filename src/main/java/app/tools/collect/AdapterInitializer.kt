/*
 * Builds a CategoryToolAdapter, attaches it to the activity's recycler view, sends item clicks to
 * an ItemActionHandler of kind 1, and returns the adapter to the caller.
 */
package app.tools.collect

import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import app.dispatch.ItemActionHandler
import renmelor.CategoryToolAdapter

class AdapterInitializer(private val activity: MainAct) : () -> CategoryToolAdapter {
    override fun invoke(): CategoryToolAdapter {
        val adapter = CategoryToolAdapter()
        activity.binding.recyclerView.adapter = adapter
        adapter.onItemClick = ItemActionHandler(activity, 1)

        return adapter
    }
}
