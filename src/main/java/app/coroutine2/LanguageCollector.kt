/*
 * Collects flow values in one of two modes set by the collector type. Mode 0 treats the target as
 * the language view model. An empty stored list is replaced by five default languages, each first
 * passed to selectLanguage, and that list, or the non-empty stored one, goes to
 * assignFlagsAndPost. Any other mode treats the target as another FlowCollector and forwards each
 * non-null value to it.
 */
package app.coroutine2

import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangVM
import kotlinx.coroutines.flow.FlowCollector
import logging.Logs
import app.language.LanguageItem

internal class LanguageCollector(
    private val target: Any,
    private val collectorType: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (collectorType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val languages = value as List<LanguageItem>
                Logs.appLogger.log("devlog: allLanguage size: ${languages.size}")

                if (languages.isEmpty()) {
                    // nothing stored yet: seed the default languages
                    val newList = mutableListOf<LanguageItem>()

                    val english = LanguageItem(0, "English", "en", false)
                    val spanish = LanguageItem(0, "Spanish", "es", false)
                    val french = LanguageItem(0, "French", "fr", false)
                    val hindi = LanguageItem(0, "Hindi", "hi", false)
                    val portuguese = LanguageItem(0, "Portuguese", "pt", false)
                    val viewModel = target as MultiLangVM
                    // Each default is handed to the view model before the list is posted, in the
                    // same order in which the items are added to newList.
                    viewModel.selectLanguage(english)
                    viewModel.selectLanguage(spanish)
                    viewModel.selectLanguage(french)
                    viewModel.selectLanguage(hindi)
                    viewModel.selectLanguage(portuguese)

                    newList.add(english)
                    newList.add(spanish)
                    newList.add(french)
                    newList.add(hindi)
                    newList.add(portuguese)

                    viewModel.assignFlagsAndPost(newList)
                } else {
                    (target as MultiLangVM).assignFlagsAndPost(languages)
                }
            }
            else -> {
                // pass on only non-null values to the downstream collector
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
        }
    }
}
