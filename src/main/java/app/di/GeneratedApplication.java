/*
 * Application base that owns the singleton component. componentManager builds a
 * SingletonComponentImpl from a new AppModule and a ContextModule over this application, and
 * component() returns it. onCreate uses that component for one-time setup before the superclass
 * starts.
 */
package app.di;

import android.content.SharedPreferences;

import com.facebook.a0_2;
import com.torvenix.joking.tool.prank.jokesapp.App;

import appcontext.ContextModule;
import components.ComponentHolder;
import module.AppModule;

/**
 * Base application: hands out the singleton component and, on the first onCreate, wraps the
 * injected shared preferences before the ads base class starts.
 */
public abstract class GeneratedApplication extends com.nlbn.ads.util.a_2 implements ComponentHolder {
    /**
     * Hilt's ApplicationComponentManager runs this lambda on the first generatedComponent call and
     * returns that same component afterwards.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(
                    () -> new SingletonComponentImpl(new AppModule(), new ContextModule(this)));

    @Override
    public final Object component() {
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The injected flag makes the setup run at most once per application object, even if
        // onCreate is called again.
        if (!injected) {
            injected = true;
            SingletonComponentImpl singleton = (SingletonComponentImpl) component();
            App app = (App) this;
            // The preferences come through the singleton component's scoped provider for id 0, so
            // building them also builds the component if it does not exist yet.
            new a0_2((SharedPreferences) singleton.sharedPreferencesProvider.get());
        }
        // The superclass onCreate runs on every call, after the guarded setup.
        super.onCreate();
    }
}
