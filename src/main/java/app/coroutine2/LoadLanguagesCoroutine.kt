/*
 * Fetches the stored languages once on the IO dispatcher. The collector, LanguageCollector in mode
 * 0, runs in the caller's context and prepares them for display.
 */
package app.coroutine2

import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class LoadLanguagesCoroutine(private val viewModel: MultiLangVM) {

    suspend fun run() {
        flow { emit(viewModel.repository.fetchLanguagesBlock()) }
            .flowOn(Dispatchers.IO)
            .collect(LanguageCollector(viewModel, 0))
    }
}
