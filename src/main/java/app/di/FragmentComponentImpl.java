/*
 * Fragment-level component: it only stores the ViewModelComponentImpl whose fragment builder
 * created it, and adds no bindings of its own.
 */
package app.di;

import components.ComponentMarker;
import injection.FragmentInjector;
import viewmodel.FragmentEntry;

public final class FragmentComponentImpl implements FragmentInjector, FragmentEntry, ComponentMarker {
    public final ViewModelComponentImpl viewModelComponent;

    public FragmentComponentImpl(
            ViewModelComponentImpl viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
