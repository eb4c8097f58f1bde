package app.webview;

/**
 * What LoaderFactory makes: a flag and an optional listener for finished pages.
 */
public final class PageLoader {
    public final boolean enabled;
    public final PageFinishedListener listener;

    public PageLoader(boolean enabled, PageFinishedListener listener) {
        this.enabled = enabled;
        this.listener = listener;
    }
}
