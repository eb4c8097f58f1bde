package viewmodel;

/**
 * What a screen asks its activity component for: the source of its view-model factory.
 */
public interface ActivityEntry {
    FactorySource createViewModelFactory();
}
