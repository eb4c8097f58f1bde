package app.di;

import components.ComponentMarker;
import provider.ValueProvider;
import retained.RetainedComponentType;
import scope.ScopedProvider;

/**
 * Activity-retained component holding the singleton component and a view model factory provider.
 */
public final class ActivityComponentImpl implements RetainedComponentType, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, ComponentMarker {
    public final ActivityComponentImpl self = this;

    public ValueProvider viewModelFactory;

    public final SingletonComponentImpl singletonC;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
        // Called from the constructor, so viewModelFactory is set once construction finishes.
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

        this.viewModelFactory = ScopedProvider.of(new ViewModelFactoryProvider());
    }

}
