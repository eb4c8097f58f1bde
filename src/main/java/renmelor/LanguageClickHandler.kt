/*
 * Reports a clicked language row to onLanguageClick, then moves selectedPosition to the holder's
 * current position.
 */
package renmelor

import android.view.View
import app.language.LanguageItem
import app.ui.BindingViewHolder

class LanguageClickHandler(
    val adapter: LanguageAdapter,
    val position: Int,
    val item: LanguageItem,
    val holder: BindingViewHolder
) : (View) -> Unit {

    override fun invoke(itemView: View) {
        adapter.onLanguageClick(position, item)

        val bindingPosition = holder.bindingAdapterPosition
        // Rebinding the previous selection clears its highlight before the new row is marked.
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.selectedPosition = bindingPosition
        adapter.notifyItemChanged(bindingPosition)
    }
}
