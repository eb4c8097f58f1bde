package singleton;

import dagger.hilt.components.SingletonComponent;

/**
 * The app-wide component.
 */
public interface SingletonComponentType extends SingletonComponent {
}
