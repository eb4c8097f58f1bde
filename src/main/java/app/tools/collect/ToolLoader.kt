/*
 * Collects the repository's tools flow, with upstream work on Dispatchers.IO, and decorates and
 * posts each list through the mode 0 adapter.
 */
package app.tools.collect

import android.content.Context
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

suspend fun loadTools(viewModel: MainVM, context: Context) {
    viewModel.toolRepo.toolsFlow(context)
        .flowOn(Dispatchers.IO)
        .collect(CollectorAdapter(0, viewModel, context))
}
