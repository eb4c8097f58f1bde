/*
 * Activity-retained component: it keeps the singleton component and a retained lifecycle provider,
 * and hands out builders that create ViewModelComponentImpl instances tied to both.
 * SingletonComponentImpl creates it through retainedComponentBuilder. ViewModelComponentImpl then
 * reaches the singleton graph and this retained component through the references it is given.
 */
package app.di;

import android.app.Activity;

import components.ComponentMarker;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import provider.ValueProvider;
import retained.RetainedComponentType;
import scope.ScopedProvider;

public final class ActivityComponentImpl implements RetainedComponentType,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ComponentMarker {
    /**
     * The anonymous builder below passes self so that each ViewModelComponentImpl it builds refers
     * back to this retained component.
     */
    public final ActivityComponentImpl self = this;

    public ValueProvider retainedLifecycleProvider;

    public final SingletonComponentImpl singletonC;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
        // Called from the constructor, so retainedLifecycleProvider is set once construction finishes.
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

        // ViewModelFactoryProvider returns a new RetainedLifecycleImpl on each get, and
        // ScopedProvider wraps that provider.
        this.retainedLifecycleProvider = ScopedProvider.of(new ViewModelFactoryProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, and the build step of each one creates a new
        // ViewModelComponentImpl.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity argument is ignored; returning the same builder lets the caller
                // chain on to build.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ViewModelComponentImpl(singletonC, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the provider wraps ViewModelFactoryProvider, whose
        // RetainedLifecycleImpl implements Hilt's ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }

}
