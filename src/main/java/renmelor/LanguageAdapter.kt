/*
 * Shows LanguageItem rows with a label, an optional flag, and check and background drawables for
 * selected or unselected. The one highlighted row is the position equal to selectedPosition.
 * LanguageClickHandler changes that field and asks for the old and new rows to be rebound, so
 * bindItem redraws both.
 */
package renmelor

import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageItem
import app.ui.BindingViewHolder
import app.ui.BaseListAdapter
import app.ui.binding.LanguageItemBinding
import com.torvenix.joking.tool.prank.jokesapp.R
import util.clickSafe

class LanguageAdapter : BaseListAdapter<LanguageItem>(LanguageDiffCallback()) {

    /**
     * NO_POSITION (-1) matches no row, so nothing looks selected until the first click or until a
     * caller sets this field.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    var onLanguageClick: (Int, LanguageItem) -> Unit = DefaultCallbacks.NOOP_LANGUAGE_CLICK

    override fun getItemLayoutId(): Int = R.layout.item_multi_lang

    override fun bindItem(
        holder: BindingViewHolder,
        position: Int
    ) {
        // The item lookup and the selection test use bindingAdapterPosition, but the click handler
        // is given the position argument.
        val item = getItem(holder.bindingAdapterPosition)

        holder.binding.let { binding ->
            val langBinding = binding as LanguageItemBinding

            langBinding.check.setImageResource(
                if (holder.bindingAdapterPosition == selectedPosition) {
                    R.drawable.ic_language_selected
                } else {
                    R.drawable.ic_language_unselected
                }
            )

            langBinding.background.setBackgroundResource(
                if (holder.bindingAdapterPosition == selectedPosition) {
                    R.drawable.bg_language_selected
                } else {
                    R.drawable.bg_language_unselected
                }
            )

            langBinding.label.text = item.label
            // With a null flagRes the flag view is not set here and keeps whatever image it
            // already had.
            item.flagRes?.let { langBinding.flag.setImageResource(it) }
        }

        holder.binding.root.clickSafe(LanguageClickHandler(this, position, item, holder))
    }
}
