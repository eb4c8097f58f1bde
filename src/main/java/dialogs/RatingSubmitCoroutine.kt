/*
 * Marks the app as rated in shared preferences, then dismisses the owning dialog on the main
 * thread.
 */
package dialogs

import com.facebook.a0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RatingSubmitCoroutine(private val owner: RatingDialog) {
    suspend fun run() {
        a0_2.sharedPreferences.edit().putBoolean("is_rated", true).apply()

        a0_2.sharedPreferences.edit()
            .putBoolean("is_rated", true)
            .apply()

        // Dismissing touches the fragment, so it runs on Main even when run() is called from the
        // IO dispatcher.
        withContext(Dispatchers.Main) {
            owner.dismiss()
        }
    }
}
