/*
 * Treats two LanguageItem values as the same row when their code matches, and rebinds that row
 * when the two are not equal.
 */
package renmelor

import androidx.recyclerview.widget.DiffUtil
import app.language.LanguageItem

class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean = oldItem == newItem
}
