package shield

import java.util.Collections

/** Objects the crash shield has disabled after they threw. */
object ShieldRegistry {
    @JvmField
    val entries: MutableSet<Any> = Collections.synchronizedSet(HashSet())
}
