package crash

import instrument.InstrumentUtility

/** Saves a crash report for each uncaught exception, then hands it on to the previous handler. */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, e: Throwable) {
        // A report that cannot be saved must not keep the exception from the previous handler.
        runCatching { InstrumentUtility.save("crash_log_", e.toString(), e.stackTraceToString()) }
        previous?.uncaughtException(thread, e)
    }

    companion object {
        const val TAG = "CrashHandler"

        @JvmField
        val lock = Any()

        @JvmField
        var instance: CrashHandler? = null
    }
}
