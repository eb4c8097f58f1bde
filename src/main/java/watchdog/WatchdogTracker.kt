package watchdog

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.facebook.q_2
import instrument.InstrumentUtility
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** Checks whether this process is not responding and saves one report per such state. */
object WatchdogTracker {
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private var lastReported: String? = null

    @JvmField
    val checkTask = Runnable {
        val manager = q_2.a().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val state = manager.processesInErrorState?.firstOrNull {
            it.pid == Process.myPid() && it.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
        }
        val message = state?.shortMsg
        // The same state is reported once, however many checks see it.
        if (message != null && message != lastReported) {
            InstrumentUtility.save("anr_log_", message, state.longMsg ?: "")
        }
        lastReported = message
    }
}
