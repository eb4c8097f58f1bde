/*
 * Binds ToolDetailItem sound rows with a Glide image, a small background chosen from the item's id
 * and a lock marker. Clicks go through ItemClickHandler kind 2, so locked items are ignored. Each
 * row is shown either at once or after a delay, and lastPosition separates rows reached for the
 * first time from rebinds.
 */
package renmelor

import android.os.Handler
import android.os.Looper
import android.view.View
import app.model.ToolDetailItem
import app.ui.BindingViewHolder
import app.ui.BaseListAdapter
import app.ui.binding.SoundItemBinding
import app.util2.getTrollHomeBackgroundSmall
import com.bumptech.glide.Glide
import com.torvenix.joking.tool.prank.jokesapp.R
import util.clickSafe
import util.goneView
import util.showView

class SoundToolDetailAdapter : BaseListAdapter<ToolDetailItem>(SoundDetailDiffCallback()) {

    /**
     * Set this to receive sound row clicks; the default does nothing. Locked items never reach it.
     */
    var onItemClick: (Int, ToolDetailItem) -> Unit = DefaultCallbacks.NOOP_SOUND_CLICK

    override fun getItemLayoutId(): Int = R.layout.item_sound_tool_detail

    override fun bindItem(
        holder: BindingViewHolder,
        position: Int
    ) {
        // goneView runs before binding, and showView runs below, either posted with a delay or
        // right away.
        holder.itemView.goneView()
        val item = getItem(holder.adapterPosition)

        holder.binding.let { binding ->
            val soundBinding = binding as SoundItemBinding
                Glide.with(soundBinding.icon.context).load(item.imageUrl).into(soundBinding.icon)
                // A null id leaves the icon's background as it was.
                item.id?.let { id -> soundBinding.icon.setBackgroundResource(id.getTrollHomeBackgroundSmall()) }
                soundBinding.lock.visibility = if (item.locked) View.VISIBLE else View.INVISIBLE
        }

        holder.itemView.clickSafe(ItemClickHandler(item, this, holder, 2))
        val itemView = holder.itemView
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // Items past the last bound position animate in, delayed by their position
        if (bindingAdapterPosition > lastPosition) {
            // The delay grows with position. For example, with animationDelay 130, position 4
            // starts after 520 ms.
            Handler(Looper.getMainLooper()).postDelayed(
                { itemView.showView() },
                bindingAdapterPosition.toLong() * animationDelay
            )
            // Raising lastPosition means rows at or below it show at once when bound again, with
            // no new delay.
            lastPosition = bindingAdapterPosition
        } else {
            itemView.showView()
        }
    }
}
