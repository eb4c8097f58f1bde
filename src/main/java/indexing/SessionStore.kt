package indexing

import java.util.concurrent.atomic.AtomicBoolean

/** The indexing session: one device session id per process, and whether the server has indexing on. */
object SessionStore {
    @JvmField
    var deviceSessionId: String? = null

    @JvmField
    val indexingEnabled = AtomicBoolean(false)
}
