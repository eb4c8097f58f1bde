/*
 * Forwards a filtered copy of a list of app events to an external service through an Intent, and
 * turns the outcome into a ServiceStatus.
 */
package events

import android.content.Intent
import app.events2.EventFilter
import app.events2.EventSource
import app.events2.ServiceStatus
import com.facebook.appevents.e_2
import com.facebook.q_2

/** Sends app events to the on-device event service when it may be used. */
object EventRouter {
    @JvmStatic
    fun log(source: EventSource, applicationId: String, events: List<e_2>): ServiceStatus {
        if (!EventFilter.isAutoLoggingEnabled()) return ServiceStatus.SERVICE_NOT_AVAILABLE
        return try {
            // Because the list is copied first, whatever filterEvents does to it stays off the
            // caller's list.
            val sent = ArrayList(events).also { app.events.EventFilter.filterEvents(it) }
            val intent = Intent("ReceiverService").setPackage("com.facebook.katana")
                .putExtra("event_source", source.value)
                .putExtra("app_id", applicationId)
                .putStringArrayListExtra("events", ArrayList(sent.map { it.d }))
            // startService returns null when no matching service exists.
            if (q_2.a().startService(intent) == null) return ServiceStatus.SERVICE_NOT_AVAILABLE
            ServiceStatus.OPERATION_SUCCESS
        } catch (e: RuntimeException) {
            // Only a RuntimeException maps to SERVICE_ERROR; other throwables propagate to the
            // caller.
            ServiceStatus.SERVICE_ERROR
        }
    }
}
