/*
 * Holds the tool list for the category screen in toolData and reposts it with a new selection,
 * while the companion builds each item's display title from its type and id. updateSelectedSound
 * depends on toolData already holding a list of ToolDetailItem.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import com.torvenix.joking.tool.prank.jokesapp.R
import app.model.ToolDetailItem
import app.util2.SoundHelpers
import repository.ToolRepository

class CategoryToolDetailVM (
    val toolRepo: ToolRepository
): BaseViewModel() {

    /**
     * Typed Any, so readers must cast; updateSelectedSound does this for List<ToolDetailItem>.
     */
    val toolData = MutableLiveData<Any>()

    /** Marks the sound with soundId as the selected one and posts the list again. */
    @Suppress("UNCHECKED_CAST")
    fun updateSelectedSound(soundId: Int, context: Context) {
        // Returns without posting when nothing is set yet or the value is not a List; the element
        // type is not checked by the cast.
        val list = toolData.value as? List<ToolDetailItem> ?: return
        // Builds new copies rather than changing items, e.g. ids 1, 2, 3 with soundId 2 give
        // selected false, true, false.
        toolData.postValue(list.map { it.copy(selected = it.id == soundId) })
    }


    companion object {
        /**
         * Writes the title into the given item in place and returns nothing.
         */
        fun updateTitle(item: ToolDetailItem, context: Context) {
            item.let { data ->
                val type = data.toolType
                val id = data.id
                // For a null id, the "Haircut Sound" branch gives the text "null" and the other
                // branches end in " null"; for "Lighter" with id 3 the title is the lighter string
                // followed by " 3".
                data.title = when {
                    type == "Haircut Sound" -> {
                        id?.let { SoundHelpers.haircutSoundName(it, context) }.toString()
                    }
                    else -> {
                        if (type != "Lighter") {
                            "${context.getString(R.string.sound)} $id"
                        } else {
                            "${context.getString(R.string.lighter)} $id"
                        }
                    }
                }
            }
        }
    }
}
