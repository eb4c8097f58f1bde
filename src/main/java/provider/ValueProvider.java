package provider;

import javax.inject.Provider;

/**
 * Supplies one kind of object to the components; what get returns depends on the implementation.
 */
public interface ValueProvider extends Provider<Object> {
    @Override
    Object get();
}
