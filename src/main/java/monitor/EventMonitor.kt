package monitor

import java.util.concurrent.atomic.AtomicBoolean

/** Monitors purchase events once its feature is on; start() begins it at most once. */
object EventMonitor {
    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmField
    val started = AtomicBoolean(false)

    /** Starts monitoring when enabled; later calls leave it running. */
    @JvmStatic
    fun start() {
        if (enabled.get()) started.compareAndSet(false, true)
    }
}
