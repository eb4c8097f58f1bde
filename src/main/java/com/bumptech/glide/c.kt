package com.bumptech.glide

import io.SegmentedByteString

object c {
  /** The index of the segment that holds byte pos; the directory keeps end offsets, so pos + 1 is searched. */
  @JvmStatic internal fun n0(s: SegmentedByteString, pos: Int): Int {
    val i = s.directory.binarySearch(pos + 1, 0, s.segments.size)
    return if (i >= 0) i else i.inv()
  }
}
