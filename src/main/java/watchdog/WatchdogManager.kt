package watchdog

import instrument.InstrumentUtility
import java.util.concurrent.atomic.AtomicBoolean

/** The not-responding watchdog: started once; its stored reports are sent at start. */
object WatchdogManager {
    @JvmField
    val enabled = AtomicBoolean(false)

    /** Sends the saved not-responding reports. */
    @JvmStatic
    fun sendStoredReports() = InstrumentUtility.sendStored(1, "anr_reports")
}
