package com.bumptech.glide

import android.content.Context
import util.isCameraPermissionGranted

/**
 * Shared checks under their shrunk names; the work is in util.
 */
object c {
    @JvmStatic
    fun f0(context: Context): Boolean = context.isCameraPermissionGranted()
}
