/*
 * Handles the language screen's callbacks, with behaviour set by the handler type fixed at
 * construction. Type 0 receives the language list, moves the adapter's highlight to the stored
 * language and submits the list. Every other type expects a View click. Type 1 finishes
 * first-start setup and opens the intro. Any other type applies a changed language, restarts the
 * main screen and closes this one.
 */
package app.coroutine2

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.AppHelper
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.ui.intro.IntroAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logs
import app.language.LanguageItem

internal class LanguageClickHandler(
    private val activity: MultiLangAct,
    private val handlerType: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (handlerType) {
            0 -> {
                // Type 0 must be given a list of LanguageItem, or the casts throw.
                val languages = param as List<*>
                Logs.appLogger.log("devlog: data size: ${languages.size}")

                var nextSelection = languages.indexOfFirst {
                    val item = it as LanguageItem
                    item.code == a0_2.sharedPreferences.getString("KEY_LANGUAGE", "en") ?: "en"
                }

                val adapter = activity.languageAdapter.value

                // No item matches the stored code, for example when that code is absent from the
                // list, so the first entry is highlighted.
                if (nextSelection == -1) {
                    nextSelection = 0
                }

                // move the selection to the stored language
                adapter.notifyItemChanged(adapter.selectedPosition)
                // The old position is redrawn before it is replaced so its highlight clears, and
                // then the new position is redrawn.
                adapter.selectedPosition = nextSelection
                adapter.notifyItemChanged(nextSelection)
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(param as? MutableList<LanguageItem>)
            }
            else -> {
                // The cast makes Kotlin pick the View overload instead of calling this method
                // again.
                invoke(param as View)
            }
        }
    }

    fun invoke(view: View) {
        when (handlerType) {
            1 -> {
                // first start: remember that the language screen was shown, then go to the intro

                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    a0_2.sharedPreferences.edit()
                        .putInt("KEY_FIRST_SHOW_INTRO", 3)?.apply()
                }
                a0_2.sharedPreferences.edit()
                    .putBoolean("pref_showed_start_language", true)
                    .apply()

                // An empty pending choice falls back to the language loaded from preferences.
                val selectedLang = activity.pendingLanguage.ifEmpty { activity.languageKey }
                AppHelper.setAppLanguage(activity, selectedLang)

                activity.startActivity(Intent(activity, IntroAct::class.java))

                activity.finish()
            }
            else -> {
                // When the choice equals the loaded language, nothing is restarted and the screen
                // just closes. Otherwise the new-task and clear-task flags drop the existing back
                // stack, so the main screen starts fresh with the applied language.
                if (activity.languageKey != activity.pendingLanguage) {

                    val lang = activity.pendingLanguage.ifEmpty { activity.languageKey }
                    AppHelper.setAppLanguage(activity, lang)

                    val intent = Intent(activity, MainAct::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
                activity.finish()
            }
        }
    }
}
