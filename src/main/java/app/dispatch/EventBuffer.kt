package app.dispatch

/**
 * Events waiting to be sent. A failed batch goes back to the front of pending while its buffer id
 * is still the current one; SENTINEL marks a batch that belongs to no buffer.
 */
object EventBuffer {
    @JvmField
    val SENTINEL: Int? = -1

    /** Id of the buffer being flushed; null when none is. */
    @JvmField
    var buffer: Int? = null

    /** Re-queues since the last successful flush. */
    @JvmField
    var flushCount = 0

    private val pending = ArrayList<Any?>()

    @JvmStatic
    fun pending(): MutableList<Any?> = pending
}
