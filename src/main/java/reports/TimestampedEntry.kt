package reports

import org.json.JSONObject
import java.io.File

/** One saved report file: its timestamp and error message, read from the file's JSON; null when absent. */
class TimestampedEntry(@JvmField val file: File) {
    private val json = runCatching { JSONObject(file.readText()) }.getOrNull()
    val timestamp: Long?
    val errorMessage: String?

    init {
        timestamp = if (json != null && json.has("timestamp")) json.optLong("timestamp") else null
        errorMessage = if (json != null && json.has("error_message")) json.optString("error_message") else null
    }

    /** The saved JSON, as the report goes out. */
    override fun toString() = json.toString()
}
