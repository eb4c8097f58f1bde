package app.detailtool.sound

import android.content.Context
import app.model.ToolDetailItem
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailVM
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the sound whose id is [soundId] selected and titles each sound as the category screen does,
 * posts the list to soundList and that sound to currentSound.
 */
class SoundsCollector(private val viewModel: DetailToolSoundVM, private val soundId: Int, private val context: Context) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<ToolDetailItem>
        list.forEach { it.selected = it.id == soundId }
        list.forEach { CategoryToolDetailVM.updateTitle(it, context) }
        viewModel.soundList.postValue(list)
        list.firstOrNull { it.selected }?.let { viewModel.currentSound.postValue(it) }
    }
}
