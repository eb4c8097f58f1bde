package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The names of the view models that the components build (a) and the builder of their component
 * (b); a screen's factory builds those and leaves the others to its default factory.
 */
public final class FactorySource {
    public final Set<String> a;
    public final ViewModelComponentBuilder b;

    public FactorySource(Set<String> keySet, ViewModelComponentBuilder builder) {
        this.a = keySet;
        this.b = builder;
    }

    public ViewModelProvider.Factory factory(SavedStateRegistryOwner owner, Bundle defaultArgs,
                                             ViewModelProvider.Factory delegate) {
        return new HiltViewModelFactory(owner, defaultArgs, a, delegate, b);
    }
}
