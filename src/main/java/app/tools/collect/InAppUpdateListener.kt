/*
 * Watches Play in-app update install states, ignores all but DOWNLOADED, and then asks MainAct's
 * update manager to complete the install; nothing happens if that manager is null.
 */
package app.tools.collect

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import logging.Logs

class InAppUpdateListener(private val activity: MainAct) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Logs.log("kovan: An update has been downloaded")
            activity.appUpdateManager?.completeUpdate()
        }
    }
}
