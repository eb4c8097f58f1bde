package app.detailtool.sound

import android.content.Context
import app.repository.ToolQueryFlow
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.util2.s0_2

class LoadSoundsCoroutine(
    private val viewModel: DetailToolSoundVM,
    private val context: Context,
    private val type: String,
    private val kind: Int
) {
    suspend fun load() {
        // flowOn moves only the query upstream onto s0_2.b. Collection stays in the caller's
        // context, and load suspends until the flow completes.
        flow(ToolQueryFlow(viewModel.toolRepo, context, type))
            .flowOn(s0_2.b)
            .collect(SoundsCollector(viewModel, kind))
    }
}
