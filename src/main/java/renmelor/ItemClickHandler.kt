/*
 * Holds four untyped slots whose meaning depends on kind. Kinds 0 to 2 cast them to an adapter, a
 * view holder and an item, and call that adapter's onItemClick with the holder's position at call
 * time. Kinds 1 and 2 skip locked items. A slot of the wrong type fails only when invoked, with a
 * ClassCastException.
 */
package renmelor

import app.channel.ChannelHolder
import app.channel.ChannelUtils
import app.model.ToolCategoryItem
import app.model.ToolDetailItem
import app.ui.BaseListAdapter
import app.ui.BindingViewHolder
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/**
 * Shared callback: kinds 0 to 2 handle item clicks, the other kinds handle a failure
 * for an element that was not delivered.
 */
class ItemClickHandler(val source: Any?,
                       val kind: Int,
                       val target: Any?,
                       val extra: Any?) : (Any) -> Unit {

    /**
     * Reorders its arguments into source = item, target = holder, extra = adapter, the layout that
     * kinds 1 and 2 expect. Kind 0 uses the primary constructor instead, with the adapter first
     * and the item last.
     */
    constructor(item: ToolDetailItem,
                adapter: BaseListAdapter<*>,
                holder: BindingViewHolder,
                kind: Int) : this(item, kind, holder, adapter)

    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p: Any) {
        // The argument p is not read; every kind works only from the fields set at construction.
        when (kind) {
            0 -> (source as CategoryToolAdapter).onItemClick(
                (target as BindingViewHolder).bindingAdapterPosition,
                extra as ToolCategoryItem
            )
            1 -> {
                val item = source as ToolDetailItem
                // A click on a locked item is dropped without any callback.
                if (!item.locked) {
                    (extra as CategoryDetailAdapter)
                        .onItemClick(
                            (target as BindingViewHolder).adapterPosition,
                            item
                        )
                }
            }
            2 -> {
                val item = source as ToolDetailItem
                if (!item.locked) {
                    (extra as SoundToolDetailAdapter)
                        .onItemClick(
                            (target as BindingViewHolder).adapterPosition,
                            item
                        )
                }
            }
            3 -> {
                if (source !== ChannelUtils.SENTINEL) {
                    val onUndeliveredElement = (target as ChannelHolder).onUndeliveredElement
                    checkNotNull(extra)
                    throw NullPointerException()
                }
            }
            else -> {
                // Uses the function from source, the value in target and the CoroutineContext in
                // extra. A non-null RuntimeException from the helper call is passed to
                // handleCoroutineException for that context instead of being thrown here.
                val function = source as (Any?) -> Unit
                val context = extra as CoroutineContext
                val undelivered: RuntimeException? = com.bumptech.glide.c.M(function, target, null)
                if (undelivered != null) {
                    handleCoroutineException(context, undelivered)
                }
            }
        }
    }
}
