package app.tools.collect

import android.content.Context
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

suspend fun loadTools(viewModel: MainVM, context: Context) {
    val repository = viewModel.toolRepo
    val usingFlow = repository.toolsFlow(context)
    // flowOn moves only the upstream work; the collector below runs in the caller's context.
    val flowOnFlow = usingFlow.flowOn(Dispatchers.IO)
    flowOnFlow.collect(
        CollectorAdapter(0, viewModel, context)
    )
}
