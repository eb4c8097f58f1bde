package viewmodel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view-model component: it maps each view model's class name to the provider that builds it.
 */
public interface ViewModelEntry extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
