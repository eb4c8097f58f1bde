package cache

import com.facebook.q_2
import org.json.JSONArray
import java.io.File

/** Event names kept out of logging for privacy, cached in the app's files; load() reads them back. */
object EventCache {
    @JvmField
    val entries: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    private fun file() = File(q_2.a().filesDir, "event_cache.json")

    /** Replaces the entries with the cached list; a missing or broken file leaves them empty. */
    @JvmStatic
    fun load() {
        entries.clear()
        val json = runCatching { JSONArray(file().readText()) }.getOrNull() ?: return
        for (i in 0 until json.length()) entries.add(json.getString(i))
    }
}
