package renmelor

import androidx.recyclerview.widget.DiffUtil
import app.model.ToolCategoryItem

/**
 * Rows match by id alone; any other differing field only triggers a rebind.
 */
class ToolItemDiffCallback : DiffUtil.ItemCallback<ToolCategoryItem>() {
    override fun areItemsTheSame(oldItem: ToolCategoryItem, newItem: ToolCategoryItem): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ToolCategoryItem, newItem: ToolCategoryItem): Boolean = oldItem == newItem
}
