/*
 * Toggles one sound in the view model's sound list and clears the selection on all other sounds.
 * It edits the list returned by SoundHelpers.copySoundList, then posts the changed item and that
 * list back to the view model.
 */
package app.detailtool.sound

import android.content.Context
import app.ui.categorytooldetail.ToolTransforms
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM
import app.util2.SoundHelpers

class SoundSelectionUpdate(
    private val viewModel: DetailToolSoundVM,
    private val soundId: Int,
    private val context: Context
) {
    fun update() {
        val soundList = SoundHelpers.copySoundList(viewModel.soundList, ToolTransforms.ITEM_COPY)
        soundList?.forEach { detailToolItem ->
            when (detailToolItem.id) {
                soundId -> {
                    // The matching item flips, so a selected sound becomes unselected, yet it is
                    // still posted as currentSound.
                    detailToolItem.selected = !detailToolItem.selected
                    // Only "Haircut Sound" takes its description from
                    // SoundHelpers.haircutSoundName, with an empty string when that returns null.
                    // Others get the sound label plus the id, e.g. id 3 gives "<label> 3".
                    detailToolItem.title = if (detailToolItem.toolType == "Haircut Sound") {
                        SoundHelpers.haircutSoundName(detailToolItem.id, context) ?: ""
                    } else {
                        "${context.getString(R.string.sound)} ${detailToolItem.id}"
                    }
                    viewModel.currentSound.postValue(detailToolItem)
                }

                else -> {
                    // Only items that are selected are written, so every id other than soundId
                    // ends up unselected.
                    if (detailToolItem.selected) {
                        detailToolItem.selected = false
                    }
                }
            }
        }
        // A null result from copySoundList means nothing is posted, and the view model's list
        // stays as it was.
        if (soundList != null) {
            viewModel.soundList.postValue(soundList)
        }
    }
}
