package scope;

import provider.ValueProvider;

/**
 * Wraps a provider so its object is built on the first get and the same one is returned after.
 */
public final class ScopedProvider implements ValueProvider {
    private static final Object UNINITIALIZED = new Object();

    private final ValueProvider delegate;
    private volatile Object instance = UNINITIALIZED;

    private ScopedProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider of(ValueProvider delegate) {
        return delegate instanceof ScopedProvider ? delegate : new ScopedProvider(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
