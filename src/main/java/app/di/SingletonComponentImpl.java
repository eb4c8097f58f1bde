package app.di;

import appcontext.ContextModule;
import components.ComponentMarker;
import module.AppModule;
import provider.ValueProvider;
import scope.ScopedProvider;
import singleton.SingletonComponentType;

/**
 * App-wide component; all its providers are created once, during construction.
 */
public final class SingletonComponentImpl implements AppInjector, SingletonComponentType,
        dagger.hilt.android.internal.managers.d_2, ComponentMarker {

    public final ContextModule applicationModule;
    public final AppModule appModule;
    public final SingletonComponentImpl self = this;
    public ValueProvider sharedPreferencesProvider;
    public ValueProvider repositoryProvider;
    public ValueProvider splashVMProvider;
    public ValueProvider multiLangVMProvider;
    public ValueProvider categoryVMProvider;


    public SingletonComponentImpl(AppModule appModule, ContextModule applicationContextModule) {
        this.appModule = appModule;
        this.applicationModule = applicationContextModule;
        initialize(appModule, applicationContextModule);

    }

    private void initialize(final AppModule appModuleParam,
                            final ContextModule applicationContextModuleParam) {
        // Indexes do not follow field order (splash is 4, multi-lang 3, category 2); keep each
        // field with its index when editing.
        this.sharedPreferencesProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 0));
        this.repositoryProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 1));
        this.splashVMProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 4));
        this.multiLangVMProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 3));
        this.categoryVMProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 2));
    }

}
