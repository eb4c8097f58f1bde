package app.di;

import provider.ValueProvider;
import viewmodel.RetainedObject;

public final class ViewModelFactoryProvider implements ValueProvider {
    @Override
    public final Object get() {
        // Returns a new object on every call; ActivityComponentImpl wraps this provider with
        // ScopedProvider.of.
        return new RetainedObject();
    }
}
