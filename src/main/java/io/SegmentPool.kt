package io

/** Keeps up to MAX_SIZE bytes of unused segments, linked through next, for reuse. */
object SegmentPool {
  const val MAX_SIZE = 64 * 1024L

  private var free: Segment? = null
  private var byteCount = 0L

  /** Takes back an unlinked segment. Shared data is still read elsewhere, so it is not kept. */
  @JvmStatic fun recycle(segment: Segment) {
    require(segment.next == null && segment.prev == null)
    if (segment.shared) return
    synchronized(this) {
      if (byteCount + segment.data.size > MAX_SIZE) return
      byteCount += segment.data.size
      segment.next = free
      segment.pos = 0
      segment.limit = 0
      free = segment
    }
  }
}
