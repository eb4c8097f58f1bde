package com.ironsource.sdk.utils.a

import java.io.IOException
import java.io.InputStream

/** Opens a stream to the content at a URL. */
interface a_2 {
    @Throws(IOException::class)
    fun a(url: String): InputStream
}
