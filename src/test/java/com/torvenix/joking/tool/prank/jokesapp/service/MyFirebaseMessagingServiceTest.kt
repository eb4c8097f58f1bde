/*
 * Checks what MyFirebaseMessagingService writes to the log under Robolectric. A message with a
 * sender, data and a notification logs three lines. A message with only a sender logs one. A token
 * refresh logs one.
 */
package com.torvenix.joking.tool.prank.jokesapp.service

import com.google.firebase.messaging.RemoteMessage
import logger.AppLogger
import logging.LogTree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /**
     * Clears the shadow log before building a fresh service, so each call returns only the lines
     * its own action wrote.
     */
    private fun messagesAfter(action: (MyFirebaseMessagingService) -> Unit): List<String> {
        ShadowLog.clear()
        action(Robolectric.setupService(MyFirebaseMessagingService::class.java))
        // Keeps the service's tag and the app logger's tag only; distinct folds a message logged
        // more than once into one entry.
        return ShadowLog.getLogs().filter { it.tag == "MyFirebaseMessagingService" || it.tag == "App" }.map { it.msg }.distinct()
    }

    @Test
    fun logsSenderDataAndBodyOfAMessageAndTheTokenRefresh() {
        // Gives AppLogger a tree before any service call, so its output has somewhere to go.
        AppLogger.plant(LogTree())
        val full = RemoteMessage("sender-1", mapOf("k" to "v"), RemoteMessage.Notification("hello"))
        assertEquals(
            listOf("From: sender-1", "Message data payload: {k=v}", "Message Notification Body: hello"),
            messagesAfter { it.onMessageReceived(full) })
        // An empty data map and a null notification leave only the sender line; the payload and
        // body lines are skipped.
        assertEquals(listOf("From: sender-2"),
            messagesAfter { it.onMessageReceived(RemoteMessage("sender-2", emptyMap(), null)) })
        assertEquals(listOf("Refreshed token"), messagesAfter { it.onNewToken("token") })
    }
}
