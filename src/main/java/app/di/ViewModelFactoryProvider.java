/*
 * Provider that returns a new RetainedLifecycleImpl on each get; ActivityComponentImpl wraps it in
 * ScopedProvider.
 */
package app.di;

import provider.ValueProvider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ViewModelFactoryProvider implements ValueProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
