package renmelor

import androidx.recyclerview.widget.DiffUtil
import app.model.ToolCategoryItem

/**
 * Rows match by toolType alone; any other differing field only triggers a rebind.
 */
class ToolItemDiffCallback : DiffUtil.ItemCallback<ToolCategoryItem>() {
    override fun areItemsTheSame(oldItem: ToolCategoryItem, newItem: ToolCategoryItem): Boolean = oldItem.toolType == newItem.toolType
    override fun areContentsTheSame(oldItem: ToolCategoryItem, newItem: ToolCategoryItem): Boolean = oldItem == newItem
}
