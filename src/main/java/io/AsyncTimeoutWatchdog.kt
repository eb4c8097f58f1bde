package io

internal object AsyncTimeoutWatchdog {

  /**
   * The caller must hold AsyncTimeout's class monitor, since this waits on it and edits the queue.
   * Returns the timed-out node, head after a full idle wait, or null to ask the caller to call
   * again.
   */
  @JvmStatic
  @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  @Throws(InterruptedException::class)
  fun awaitTimeout(): AsyncTimeout? {
    // Get the next eligible node.
    val node = AsyncTimeout.head!!.next

    // The queue is empty. Wait until either something is enqueued or the idle timeout elapses.
    if (node == null) {
      val startNanos = System.nanoTime()
      (AsyncTimeout::class.java as Object).wait(AsyncTimeout.IDLE_TIMEOUT_MILLIS)
      // wait can return early on a notify or spuriously, so both conditions are checked again.
      return if (AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
        AsyncTimeout.head // The idle timeout elapsed.
      } else {
        null // The situation has changed.
      }
    }

    // Remaining time is split for wait; for example, 2,500,000 ns becomes 2 ms plus 500,000 ns.
    val waitNanos = node.remainingNanos(System.nanoTime())

    // The head of the queue hasn't timed out yet. Await that.
    if (waitNanos > 0) {
      // Waiting is made complicated by the fact that we work in nanoseconds,
      // but the API wants (millis, nanos) in two arguments.
      val waitMillis = waitNanos / 1000000L
      (AsyncTimeout::class.java as Object).wait(waitMillis, (waitNanos - waitMillis * 1000000L).toInt())
      // The queue may have changed while waiting, so the caller loops and reads the head again.
      return null
    }

    // The head of the queue has timed out. Remove it.
    AsyncTimeout.head!!.next = node.next
    // Detached so the returned node no longer links into the queue.
    node.next = null

    return node
  }
}
