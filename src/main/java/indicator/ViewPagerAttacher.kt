/*
 * Adapts a ViewPager2 to the dots. getAdapter reads its adapter, attachPageChangeListener reruns a
 * listener when the adapter's data changes, and createPager wraps the pager so its count and page
 * are read live on each call.
 */
package indicator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.tools.collect.LazyFactory
import app.util.AppHelper

/**
 * Sets the dots up on a ViewPager2: they follow its adapter's items and its selected page.
 */
class ViewPagerAttacher : AppHelper() {
    override fun getAdapter(pager: Any?): Any? = (pager as ViewPager2).adapter

    /**
     * Only full changes, insertions and removals trigger the listener; range updates and moves are
     * not observed.
     */
    override fun attachPageChangeListener(pager: Any?, adapter: Any, listener: LazyFactory) {
        (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                listener()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                listener()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                listener()
            }
        })
    }

    override fun createPager(pager: Any?, adapter: Any): PagerAdapterWrapper {
        val viewPager = pager as ViewPager2
        return object : PagerAdapterWrapper {
            /**
             * These getters read the adapter and pager on each access, so a rebuild after a data
             * change sees the new count.
             */
            override val count get() = (adapter as RecyclerView.Adapter<*>).itemCount
            override val currentItem get() = viewPager.currentItem
            override fun addOnPageChangeListener(listener: (Int) -> Unit) {
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Only page selections are forwarded; scroll progress is ignored.
                    override fun onPageSelected(position: Int) = listener(position)
                })
            }
        }
    }
}
