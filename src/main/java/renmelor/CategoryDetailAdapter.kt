/*
 * Binds ToolDetailItem rows with an image loaded by Glide, a title, a background resource and a
 * lock marker, then runs the base class's entrance animation. Clicks go through ItemClickHandler
 * kind 1, which forwards to onItemClick only when the item is not locked.
 */
package renmelor

import android.view.View
import app.model.ToolDetailItem
import app.ui.BindingViewHolder
import app.ui.BaseListAdapter
import app.ui.binding.ToolDetailItemBinding
import com.bumptech.glide.Glide
import com.torvenix.joking.tool.prank.jokesapp.R
import util.clickSafe
import util.goneView

class CategoryDetailAdapter : BaseListAdapter<ToolDetailItem>(ToolDetailDiffCallback()) {

    /**
     * Set this to receive row clicks; the default does nothing. Locked items never reach it.
     */
    var onItemClick: (Int, ToolDetailItem) -> Unit = DefaultCallbacks.NOOP_TOOL_CLICK

    override fun getItemLayoutId(): Int = R.layout.item_category_tool_detail

    override fun bindItem(
        holder: BindingViewHolder,
        position: Int
    ) {
        val item = getItem(holder.adapterPosition)
        holder.itemView.goneView()

        holder.binding.let { binding ->
            binding as ToolDetailItemBinding
                Glide.with(binding.icon.context).load(item.imageUrl).into(binding.icon)
                binding.title.text = item.title
                binding.background.setBackgroundResource(item.backgroundRes)
                // INVISIBLE keeps the lock's layout space, so locked and unlocked rows keep the
                // same layout.
                binding.lock.visibility = if (item.locked) View.VISIBLE else View.INVISIBLE
        }

        // Kind 1 casts source to the item and extra to this adapter, so the arguments follow the
        // secondary constructor's order.
        holder.itemView.clickSafe(ItemClickHandler(item, this, holder, 1))
        animateItemEntrance(
            holder.itemView.context,
            holder.itemView,
            holder.bindingAdapterPosition
        )
    }
}
