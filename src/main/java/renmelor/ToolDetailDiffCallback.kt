/*
 * Treats two ToolDetailItem values as the same row when their id matches, and rebinds that row
 * when the two are not equal.
 */
package renmelor

import androidx.recyclerview.widget.DiffUtil
import app.model.ToolDetailItem

class ToolDetailDiffCallback : DiffUtil.ItemCallback<ToolDetailItem>() {
    override fun areItemsTheSame(oldItem: ToolDetailItem, newItem: ToolDetailItem): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ToolDetailItem, newItem: ToolDetailItem): Boolean = oldItem == newItem
}
