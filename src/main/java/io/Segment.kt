package io

/**
 * A piece of a buffer: bytes pos until limit of data are readable. A shared segment's data is also
 * held elsewhere and must not be written; owner means this segment may append to data.
 */
class Segment(
  @JvmField val data: ByteArray,
  @JvmField var pos: Int,
  @JvmField var limit: Int,
  @JvmField var shared: Boolean,
  @JvmField var owner: Boolean
) {
  @JvmField var next: Segment? = null
  @JvmField var prev: Segment? = null

  /** Unlinks this segment and returns the one after it, or null when it was the only one. */
  fun pop(): Segment? {
    val result = if (next !== this) next else null
    prev!!.next = next
    next!!.prev = prev
    next = null
    prev = null
    return result
  }

  /** Links segment in after this one and returns it. */
  fun push(segment: Segment): Segment {
    segment.prev = this
    segment.next = next
    next!!.prev = segment
    next = segment
    return segment
  }
}
