/*
 * Runs selectLanguageBlock for one language on the IO dispatcher. Its Long result is then passed,
 * in the caller's context, to a StoreValueSuspend built for that same language.
 */
package app.coroutine2

import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.language.LanguageItem

internal class SelectLanguageCoroutine(
    private val viewModel: MultiLangVM,
    private val language: LanguageItem
) {
    suspend fun run() {
        flow { emit(viewModel.repository.selectLanguageBlock(language)) }
            .flowOn(Dispatchers.IO)
            .collect { (StoreValueSuspend(language, null) as suspend (Long) -> Unit)(it) }
    }
}
