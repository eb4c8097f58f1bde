package suggestions

import java.util.concurrent.ConcurrentHashMap

/** The last event predicted for each view path. */
object PredictionCache {
    private val events = ConcurrentHashMap<String, String>()

    fun put(pathId: String, event: String) {
        events[pathId] = event
    }

    fun get(pathId: String): String? = events[pathId]
}
