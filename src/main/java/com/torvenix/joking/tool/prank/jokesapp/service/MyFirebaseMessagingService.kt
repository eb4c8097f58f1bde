/*
 * Receives Firebase Cloud Messaging callbacks and only logs them. It logs the sender first, then
 * the data payload when it is non-empty, then the notification body when a notification part
 * exists.
 */
package com.torvenix.joking.tool.prank.jokesapp.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.Logs

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logs.appLogger.prepare()
        Logs.appLogger.log("From: ${remoteMessage.from}")
        if (remoteMessage.data.isNotEmpty()) {
            Logs.appLogger.prepare()
            Logs.appLogger.log("Message data payload: ${remoteMessage.data}")
        }
        remoteMessage.notification?.let {
            Logs.appLogger.prepare()
            Logs.appLogger.log("Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        // The new token's value is not logged, stored or forwarded here.
        Logs.appLogger.log("Refreshed token")
    }
}
