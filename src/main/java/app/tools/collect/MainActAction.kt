/*
 * Turns MainAct callbacks into one-argument functions chosen by kind. Kind 0 and any unlisted kind
 * take an AppUpdateInfo, kind 1 opens settings, and kind 2 hands a list to the tool adapter. For
 * update info, kind 0 starts an immediate update when one is available and allowed. Other kinds
 * only resume an update that was already started.
 */
package app.tools.collect

import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import com.torvenix.joking.tool.prank.jokesapp.ui.setting.SettingAct
import logging.Logs

class MainActAction(
    private val act: MainAct,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> act.handleUpdateInfo(p1 as AppUpdateInfo)
        1 -> {
            act.disableTouchTemporarily(1000)
            act.startActivity(Intent(act, SettingAct::class.java))
        }
        2 -> {
            // The list is cast without checking its elements, so a wrong payload is not caught
            // here but wherever the adapter reads it.
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Nothing>
            Logs.log("pelor dataToolUi $list")
            act.toolAdapter.submitList(list)
        }
        else -> act.handleUpdateInfo(p1 as AppUpdateInfo)
    }

    private fun MainAct.handleUpdateInfo(updateInfo: AppUpdateInfo) {
        // Kind 0 here comes from branch 0 of invoke; any other kind comes from invoke's else
        // branch.
        if (kind != 0) {
            if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.

                appUpdateManager?.startUpdateFlowForResult(
                    updateInfo,
                    AppUpdateType.IMMEDIATE,
                    act,
                    updateRequestCode
                )
            }
        } else {
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                // Both branches use the IMMEDIATE type with updateRequestCode, so the flow's
                // outcome goes to the activity's result callback under that code.
                appUpdateManager?.startUpdateFlowForResult(
                    updateInfo,
                    AppUpdateType.IMMEDIATE,
                    act,
                    updateRequestCode
                )
                Logs.log("kovan: update available")
            } else Logs.log("kovan: update not available")

        }
    }
}
