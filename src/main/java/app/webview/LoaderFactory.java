/*
 * make builds a PageLoader from the flag, with null as its second argument.
 */
package app.webview;

import org.jetbrains.annotations.NotNull;

public final class LoaderFactory {
    public final @NotNull PageLoader make(boolean enabled) {
        return new PageLoader(enabled, null);
    }
}
