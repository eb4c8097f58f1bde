package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable

/** Loads a drawable from a URL or a file path. */
interface d_2 {
    fun a(url: String): Result<Drawable>
}
