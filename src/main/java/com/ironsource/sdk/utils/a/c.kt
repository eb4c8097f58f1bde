/*
 * Loads a Drawable from either an https URL or a local file path and wraps the outcome in Result.
 * URLs go to b, which reads a stream opened by the injected connection factory a; other strings
 * are decoded from disk. Any exception, including IOException from b, becomes a failure.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import connection.DefaultConnectionFactory
import java.io.File
import java.io.IOException

class c @JvmOverloads constructor(
    connectionFactory: a_2 = DefaultConnectionFactory
) : d_2 {

    @JvmField
    val a: a_2 = connectionFactory

    override fun a(url: String): Result<Drawable> {

        try {
            // Only https counts as remote; an http URL or any other string is treated as a file
            // path.
            if (URLUtil.isHttpsUrl(url)) {
                return b(url)
            } else {
                val file = File(url)

                if (!file.exists()) {
                    return Result.failure(Exception("file does not exists"))
                }

                val drawable = Drawable.createFromPath(file.path)

                return if (drawable != null) Result.success(drawable) else Result.failure(Exception("failed to create a drawable"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    @Throws(IOException::class)
    fun b(url: String): Result<Drawable> {

        val drawable = a.a(url).use { inputStream ->
            Drawable.createFromStream(inputStream, File(url).name)
        }

        return if (drawable != null) Result.success(drawable) else Result.failure(
            Exception("failed to create a drawable")
        )
    }


}
