/*
 * Handles clicks on the permission screen, with kind choosing the action. Kind 0 asks for the
 * camera permission. Kind 1 stores the grant and go flags and then runs the permission check, and
 * any other kind stores a skip flag and then runs a refresh. Preference writes run on the IO
 * dispatcher inside the activity's lifecycleScope, so they end with the activity, and each
 * follow-up step runs on Main.
 */
package app.permission

import android.Manifest
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionClickListener(private val activity: PermissionAct, private val kind: Int) : (View) -> Unit {
    override operator fun invoke(view: View) {
        when (kind) {
            0 -> {
                // Skips the system prompt when the camera is already granted, so a repeat tap does
                // nothing.
                if (!activity.cameraGranted)
                    activity.permissionLauncher.launch(Manifest.permission.CAMERA)
            }
            1 -> {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // apply() updates the in-memory values before it returns, so anything that
                    // reads these preferences after this point sees true.
                    a0_2.sharedPreferences.edit().putBoolean("pref_check_grant_permission", true).apply()
                    a0_2.sharedPreferences.edit().putBoolean("KEY_CLICK_GO", true).apply()
                    withContext(Dispatchers.Main) {
                        (PermissionCheckSuspend(activity, null) as suspend (CoroutineScope) -> Unit)(this)
                    }
                }
            }
            else -> {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    a0_2.sharedPreferences.edit().putBoolean("KEY_CLICK_SKIP", true).apply()
                    withContext(Dispatchers.Main) {
                        (PermissionRefreshSuspend(activity, null) as suspend (CoroutineScope) -> Unit)(this)
                    }
                }
            }
        }
    }
}
