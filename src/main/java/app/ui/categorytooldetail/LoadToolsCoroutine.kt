/*
 * Collects the repository flow for one tool type, with the upstream running on IO, and posts each
 * emitted list to toolData. load suspends until the flow completes. postValue may drop lists that
 * arrive before the main thread handles them.
 */
package app.ui.categorytooldetail

import android.content.Context
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class LoadToolsCoroutine(val vm: CategoryToolDetailVM, val context: Context, val type: String) {
    suspend fun load() {
        vm.toolRepo.queryFlow(context, type)
            .flowOn(Dispatchers.IO)
            .collect { list -> vm.toolData.postValue(list) }
    }
}
