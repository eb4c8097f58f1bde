package app.di;

/**
 * Injects the application; App takes no injected fields, its start hands the preferences over
 * itself.
 */
public interface AppInjector {
}
