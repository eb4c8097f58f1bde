/*
 * Reads the stored KEY_CLICK_GO flag, defaulting to false, and passes it with the activity to
 * PermissionRequestSuspend on the main dispatcher.
 */
package app.permission

import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkClickGo(activity: PermissionAct) {
    val clickGo = a0_2.sharedPreferences.getBoolean("KEY_CLICK_GO", false)
    // The preference read stays on the caller's dispatcher, and only the request step moves to
    // Main.
    withContext(Dispatchers.Main) { (PermissionRequestSuspend(clickGo, activity, null) as suspend (CoroutineScope) -> Unit)(this) }
}
