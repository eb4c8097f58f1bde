/*
 * Reads the saved language code, defaulting to en, and stores it as both the loaded and the
 * pending language, so no change is pending at first.
 */
package app.coroutine2

import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct

internal class LanguageLoader(private val activity: MultiLangAct) {

    fun load() {
        activity.languageKey =
            a0_2.sharedPreferences.getString("KEY_LANGUAGE", "en") ?: "en"
        activity.pendingLanguage = activity.languageKey
    }
}
