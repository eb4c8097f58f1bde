package injection;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Injects the dialog fragments; they take no injected fields, so it only marks the fragment
 * component.
 */
public interface FragmentInjector extends FragmentComponent {
}
