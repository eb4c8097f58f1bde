/*
 * Exposes the default WebView destroy delay in milliseconds, read from WebViewDefaults on every
 * access.
 */
package app.webview

import androidx.annotation.VisibleForTesting

object WebViewConfig {
    @VisibleForTesting
    val DESTROY_DELAY_MS: Long get() = WebViewDefaults.DESTROY_DELAY_MS
}
