package com.bumptech.glide

import android.content.Context
import io.SegmentedByteString
import util.isCameraPermissionGranted

/**
 * Shared checks under their shrunk names; the work is in util and io.
 */
object c {
    @JvmStatic
    fun f0(context: Context): Boolean = context.isCameraPermissionGranted()

    /** The index of the segment that holds byte pos; the directory keeps end offsets, so pos + 1 is searched. */
    @JvmStatic internal fun n0(s: SegmentedByteString, pos: Int): Int {
        val i = s.directory.binarySearch(pos + 1, 0, s.segments.size)
        return if (i >= 0) i else i.inv()
    }
}
