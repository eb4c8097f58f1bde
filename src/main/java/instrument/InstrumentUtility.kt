package instrument

import androidx.compose.ui.node.d_2
import com.facebook.a0_2
import com.facebook.internal.j0_2
import com.facebook.q_2
import com.facebook.x_2
import org.json.JSONArray
import org.json.JSONObject
import reports.TimestampedEntry
import java.io.File

/** Instrument reports: saved as JSON files in the app's cache and sent to the SDK's instruments endpoint. */
object InstrumentUtility {
    /** The reports' folder, created when missing; null when it cannot be. */
    @JvmStatic
    fun getReportDir(): File? = File(q_2.a().cacheDir, "instrument").takeIf { it.isDirectory || it.mkdirs() }

    /** Saves one report named prefix + time, with its message and call stack. */
    @JvmStatic
    fun save(prefix: String, message: String, callstack: String) {
        val dir = getReportDir() ?: return
        val now = System.currentTimeMillis()
        val json = JSONObject().put("timestamp", now / 1000).put("error_message", message).put("callstack", callstack)
        runCatching { File(dir, "$prefix$now.json").writeText(json.toString()) }
    }

    /** Posts reports under type; callback gets the reply. */
    @JvmStatic
    fun sendReports(type: String, reports: JSONArray, callback: x_2.b) {
        val json = JSONObject().put(type, reports.toString())
        a0_2.c0(null, String.format("%s/instruments", q_2.b()), json, callback).d()
    }

    /** Sends the saved reports that filter kind picks (newest first, at most 1000) under type. */
    @JvmStatic
    fun sendStored(kind: Int, type: String) {
        val files = getReportDir()?.listFiles(j0_2(kind)) ?: return
        val valid = files.map { TimestampedEntry(it) }.filter { it.timestamp != null && it.errorMessage != null }
            .sortedWith(d_2(8))
        if (valid.isEmpty()) return
        val reports = JSONArray()
        valid.take(1000).forEach { reports.put(it) }
        sendReports(type, reports, com.facebook.d_2(valid, 4))
    }
}
