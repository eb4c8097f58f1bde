package app.webview;

/**
 * Default timings of the web views.
 */
public final class WebViewDefaults {
    /** How long a web view is kept after it was let go before it is destroyed. */
    public static long DESTROY_DELAY_MS = 1000L;
}
