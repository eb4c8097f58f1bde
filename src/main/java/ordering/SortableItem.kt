package ordering

/** An item that orders itself against another of its kind. */
interface SortableItem {
    fun compareWith(other: SortableItem): Int
}
