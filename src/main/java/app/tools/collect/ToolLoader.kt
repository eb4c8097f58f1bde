package app.tools.collect

import android.content.Context
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM
import kotlinx.coroutines.flow.flowOn
import app.util2.s0_2

suspend fun loadTools(viewModel: MainVM, context: Context) {
    val repository = viewModel.toolRepo
    val usingFlow = repository.toolsFlow(context)
    // flowOn moves only the upstream work; the collector below runs in the caller's context.
    val flowOnFlow = usingFlow.flowOn(s0_2.b)
    flowOnFlow.collect(
        CollectorAdapter(0, viewModel, context)
    )
}
