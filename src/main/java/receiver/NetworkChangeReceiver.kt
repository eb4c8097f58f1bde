package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logs
import util.isNetworkConnected

/**
 * Registered by App for connectivity changes; logs whether the device is online now.
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logs.appLogger.log("Network connected: ${context.isNetworkConnected()}")
    }
}
