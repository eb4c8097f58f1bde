package app.dispatch

import com.facebook.LoggingBehavior
import com.facebook.x_2
import logging.Logger

/** Graph request callbacks; kind 1 logs the app-indexing reply. */
class RequestCallback(@JvmField val kind: Int) : x_2.b {
    override fun a(response: x_2.Response) {
        Logger.log(LoggingBehavior.APP_EVENTS, "RequestCallback", "App indexing reply: ${response.b ?: response.c}")
    }
}
