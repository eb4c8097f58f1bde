/*
 * Application-wide component: it stores the two modules and, for each shared object, a provider
 * that wraps a SingletonSwitchingProvider with an id. A request goes through the field's provider
 * to SingletonSwitchingProvider.get. That method builds the object from the modules or from this
 * component's other providers. For example, the language repository pulls the DAO, and the DAO
 * pulls the database. retainedComponentBuilder hands out ActivityComponentImpl instances that keep
 * this component.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import com.torvenix.joking.tool.prank.jokesapp.data.local.room.AppDatabase;

import appcontext.ContextModule;
import components.ComponentMarker;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import module.AppModule;
import dao.PageDao;
import provider.ValueProvider;
import repository.LanguageRepository;
import repository.ToolRepository;
import scope.ScopedProvider;
import singleton.SingletonComponentType;

public final class SingletonComponentImpl implements AppInjector, SingletonComponentType,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ComponentMarker {

    public final ContextModule applicationModule;
    public final AppModule appModule;
    public final SingletonComponentImpl self = this;
    public ValueProvider sharedPreferencesProvider;
    public ValueProvider repositoryProvider;
    public ValueProvider appDatabaseProvider;
    public ValueProvider pageDaoProvider;
    public ValueProvider languageRepositoryProvider;


    public SingletonComponentImpl(AppModule appModule, ContextModule applicationContextModule) {
        this.appModule = appModule;
        this.applicationModule = applicationContextModule;
        // initialize runs after both module fields are set, because each switching provider reads
        // applicationModule and appModule through this object when its get runs.
        initialize(appModule, applicationContextModule);

    }

    private void initialize(final AppModule appModuleParam,
                            final ContextModule applicationContextModuleParam) {
        // Indexes do not follow field order (database is 4, DAO 3, language repository 2); keep
        // each field with its index when editing.
        this.sharedPreferencesProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 0));
        // Assignment order does not matter here: no provider is called during construction, and
        // get reads sibling fields only later, when all five are set.
        this.repositoryProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 1));
        this.appDatabaseProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 4));
        this.pageDaoProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 3));
        this.languageRepositoryProvider = ScopedProvider.of(new SingletonSwitchingProvider(this, 2));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build call creates a new ActivityComponentImpl that shares this singleton
        // component.
        return () -> new ActivityComponentImpl(self);
    }

}

/**
 * Builds the singleton component's objects by id: 0 the preferences, 1 the tool repository, 2 the
 * language repository, 3 its DAO and 4 the database.
 */
final class SingletonSwitchingProvider implements ValueProvider {
    private final SingletonComponentImpl singletonC;
    private final int id;

    SingletonSwitchingProvider(SingletonComponentImpl singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
    }

    @Override
    public Object get() {
        // The context is fetched on every call, even for ids 2 and 3, which do not use it.
        Context context = singletonC.applicationModule.provideContext();
        switch (id) {
            case 0:
                return singletonC.appModule.provideSharedPreferences(context);
            case 1:
                return new ToolRepository(context);
            case 2:
                // Ids 2, 3 and 4 form a chain: the language repository reads pageDaoProvider,
                // which reads appDatabaseProvider, which builds the Room database "app_database".
                return new LanguageRepository((PageDao) singletonC.pageDaoProvider.get());
            case 3:
                return ((AppDatabase) singletonC.appDatabaseProvider.get()).pageDao();
            case 4:
                return Room.databaseBuilder(context, AppDatabase.class, "app_database").build();
            default:
                // An id outside 0 to 4 fails on the first get, with the id as the message.
                throw new AssertionError(id);
        }
    }
}
