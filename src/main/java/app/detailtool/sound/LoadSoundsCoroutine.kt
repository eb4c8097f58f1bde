package app.detailtool.sound

import android.content.Context
import app.repository.ToolQueryFlow
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class LoadSoundsCoroutine(
    private val viewModel: DetailToolSoundVM,
    private val context: Context,
    private val type: String,
    private val soundId: Int
) {
    suspend fun load() {
        // flowOn moves only the query upstream onto Dispatchers.IO. Collection stays in the caller's
        // context, and load suspends until the flow completes.
        flow(ToolQueryFlow(viewModel.toolRepo, context, type))
            .flowOn(Dispatchers.IO)
            .collect(SoundsCollector(viewModel, soundId, context))
    }
}
