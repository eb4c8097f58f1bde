/*
 * Binds ToolCategoryItem rows with an icon loaded by Glide, a title and a background resource.
 * Each bind stores the row's position in lastPosition and runs the entrance animation. It then
 * attaches ItemClickHandler kind 0, which passes the holder's position at click time and the item
 * to onItemClick with no lock check.
 */
package renmelor

import app.model.ToolCategoryItem
import app.ui.BindingViewHolder
import app.ui.BaseListAdapter
import app.ui.binding.IconTextBinding
import com.bumptech.glide.Glide
import com.torvenix.joking.tool.prank.jokesapp.R
import util.clickSafe
import util.goneView

class CategoryToolAdapter : BaseListAdapter<ToolCategoryItem>(ToolItemDiffCallback()) {

    var onItemClick: (Int, ToolCategoryItem) -> Unit = DefaultCallbacks.NOOP_CATEGORY_CLICK

    override fun getItemLayoutId(): Int = R.layout.item_category_tool

    override fun bindItem(
        holder: BindingViewHolder,
        position: Int
    ) {
        val item = getItem(holder.bindingAdapterPosition)
        // lastPosition is updated before animateItemEntrance is called.
        lastPosition = holder.bindingAdapterPosition
        holder.itemView.goneView()
        animateItemEntrance(holder.itemView.context, holder.itemView, holder.bindingAdapterPosition)
        holder.binding.let { binding ->
            binding as IconTextBinding
                Glide.with(binding.iconView.context).load(item.imageUrl).into(binding.iconView)
                binding.titleView.text = item.title
                binding.spacerView.setBackgroundResource(item.backgroundRes)
            }
        // Kind 0 takes this adapter as source, the holder as target and the item as extra. The
        // position is read when the click happens, not at bind time.
        holder.itemView.clickSafe(ItemClickHandler(this, 0, holder, item))
    }
}
