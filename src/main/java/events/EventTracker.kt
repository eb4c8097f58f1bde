package events

import java.util.concurrent.atomic.AtomicBoolean

/** Whether event tracking is on; it follows its feature both ways. */
object EventTracker {
    @JvmField
    val enabled = AtomicBoolean(false)
}
