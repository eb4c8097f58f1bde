package indicator

/**
 * What the dots read from the pager they follow: the page count, the page shown, and its page changes.
 */
interface PagerAdapterWrapper {
    val count: Int
    val currentItem: Int
    fun addOnPageChangeListener(listener: (Int) -> Unit)
}
