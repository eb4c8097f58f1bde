package instrument

import org.json.JSONObject
import java.io.File

/** One saved instrument report; valid when its file holds a JSON object with a timestamp. */
class InstrumentData(private val file: File) {
    private val json: JSONObject? = runCatching { JSONObject(file.readText()) }.getOrNull()

    fun isValid(): Boolean = json != null && json.has("timestamp")

    /** Deletes the report's file once it has been sent. */
    fun clear() = file.delete()

    override fun toString(): String = json?.toString() ?: ""
}
