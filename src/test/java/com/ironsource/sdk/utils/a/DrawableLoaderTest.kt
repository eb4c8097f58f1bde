/*
 * Checks that c.a returns a failed result carrying a message, rather than throwing, for three
 * inputs: a missing local file, an http URL, and an https URL whose opener throws.
 */
package com.ironsource.sdk.utils.a

import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableLoaderTest {
    @Test
    fun reportsEveryFailureInsteadOfThrowing() {
        val loader = c(object : a_2 {
            override fun a(url: String): InputStream = throw IOException("offline $url")
        })
        assertEquals("file does not exists", loader.a("/no/such/file.png").exceptionOrNull()?.message)
        // The http URL gets the same missing-file message. The https URL returns the opener's
        // IOException, with the URL in its message.
        assertEquals("file does not exists", loader.a("http://example.com/a.png").exceptionOrNull()?.message)
        assertEquals("offline https://example.com/a.png", loader.a("https://example.com/a.png").exceptionOrNull()?.message)
    }
}
