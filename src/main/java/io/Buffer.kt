package io

/** Bytes held in a circular list of segments: head is the first, head.prev the last. */
class Buffer {
  @JvmField var head: Segment? = null

  /** Bytes readable across all segments. */
  @JvmField var size: Long = 0L
}
