package app.coroutine2

import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class LoadLanguagesCoroutine(private val viewModel: MultiLangVM) {

    suspend fun run() {
        val repo = viewModel.repository
        // flowOn(IO) runs the flow block, and so the repository call, on IO, while collection
        // stays on the caller's context.
        val resultFlow = flow { emit(repo.fetchLanguagesBlock()) }
        resultFlow
            .flowOn(Dispatchers.IO)
            .collect(LanguageCollector(viewModel, 0))
    }
}
