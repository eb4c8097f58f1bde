package injection;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injects the screens; they take no injected fields, so it only marks the activity component.
 */
public interface ActivityInjector extends ActivityComponent {
}
