package app.repository

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import repository.ToolRepository

/**
 * Flow body that emits the sounds of one category type.
 */
class ToolQueryFlow(
    private val repository: ToolRepository,
    private val context: Context,
    private val type: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.getToolsByType(type, context))
    }
}
