package components;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks the app's components, so Hilt's entry-point lookup takes them as they are.
 */
public interface ComponentMarker extends GeneratedComponent {
}
