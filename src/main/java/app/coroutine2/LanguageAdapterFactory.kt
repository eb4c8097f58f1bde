/*
 * Builds the language list adapter on demand, sets an ItemActionHandler of kind 5 as its click
 * callback, and attaches it to the activity's list before returning it.
 */
package app.coroutine2

import app.dispatch.ItemActionHandler
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct
import renmelor.LanguageAdapter

internal class LanguageAdapterFactory(private val activity: MultiLangAct) :
    () -> LanguageAdapter {

    override fun invoke(): LanguageAdapter {
        val adapter = LanguageAdapter()
        val handler = ItemActionHandler(activity, 5)
        adapter.onLanguageClick = handler
        activity.binding.languageList.adapter = adapter
        return adapter
    }
}
