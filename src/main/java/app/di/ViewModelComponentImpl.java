/*
 * Per-activity component built by ActivityComponentImpl's builder. It keeps the singleton and
 * retained components and builds FragmentComponentImpl instances on request. It also creates the
 * view-model factory source: the set of injectable view-model class names, plus a SoundPlayer
 * builder that makes a ViewModelCImpl when a view model is needed. The names here and the map keys
 * in ViewModelCImpl must be the same five strings.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableSet;

import components.ComponentMarker;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import injection.ActivityInjector;
import viewmodel.ActivityEntry;
import viewmodel.FactorySource;

public final class ViewModelComponentImpl implements ActivityInjector, ActivityEntry,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ComponentMarker {
    /**
     * The anonymous fragment builder passes self, so each FragmentComponentImpl refers back to
     * this component.
     */
    public final ViewModelComponentImpl self = this;

    public final SingletonComponentImpl singletonC;


    public final ActivityComponentImpl activityRetainedC;

    public ViewModelComponentImpl(
            SingletonComponentImpl singletonC,
            ActivityComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }



    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder; its fragment method ignores the fragment and returns
        // the same builder so that calls chain on to build.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(self);
            }
        };
    }

    public final FactorySource createViewModelFactory() {
        // Each call creates a new FactorySource that pairs the key set with a builder capturing
        // both components.
        return new FactorySource(this.viewModelKeys(), new SoundPlayer(singletonC,  activityRetainedC));
    }

    private ImmutableSet<String> viewModelKeys() {
        // Keep this set in step with the keys in ViewModelCImpl.getHiltViewModelMap; a view model
        // added to one must be added to the other.
        return ImmutableSet.<String>of("com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailVM","com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM","com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM","com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangVM","com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashVM");
    }

}

/**
 * Builds a view-model component for one view model; the saved state and lifecycle it is handed
 * are not used by the view models here.
 */
final class SoundPlayer implements ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonC;
    private final ActivityComponentImpl activityRetainedC;

    SoundPlayer(SingletonComponentImpl singletonC, ActivityComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returns this so that chained calls reach build.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each build creates a new ViewModelCImpl, and with it a new set of SwitchingProviders.
        return new ViewModelCImpl(singletonC, activityRetainedC);
    }
}
