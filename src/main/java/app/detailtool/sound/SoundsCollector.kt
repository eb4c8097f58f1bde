package app.detailtool.sound

import app.model.ToolDetailItem
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the sound whose id is [soundId] selected, posts the list to selectedSound and that sound to
 * sounds.
 */
class SoundsCollector(private val viewModel: DetailToolSoundVM, private val soundId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<ToolDetailItem>
        list.forEach { it.selected = it.id == soundId }
        viewModel.selectedSound.postValue(list)
        list.firstOrNull { it.selected }?.let { viewModel.sounds.postValue(it) }
    }
}
