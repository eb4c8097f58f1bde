package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Something that holds a component (the application holds the singleton component); Hilt's
 * managers reach the component through generatedComponent.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
