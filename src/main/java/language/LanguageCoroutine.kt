package language

import com.facebook.a0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that saves the chosen language code as KEY_LANGUAGE.
 */
class LanguageCoroutine(private val lang: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a0_2.sharedPreferences.edit().putString("KEY_LANGUAGE", lang).apply()
    }
}
