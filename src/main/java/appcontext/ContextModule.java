package appcontext;

import android.content.Context;

/**
 * Provides the application context to the singleton component.
 */
public final class ContextModule {
    private final Context applicationContext;

    public ContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context provideContext() {
        return applicationContext;
    }
}
