package logging

import com.facebook.LoggingBehavior
import instrument.InstrumentUtility

/** The SDK log's formatted lines, and sending of the saved crash reports. */
object LoggerCompanion {
    @JvmStatic
    fun log(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any?) =
        Logger.log(behavior, tag, String.format(format, *args))

    /** Sends the saved crash reports. */
    @JvmStatic
    fun sendCrashReports() = InstrumentUtility.sendStored(0, "crash_reports")
}
