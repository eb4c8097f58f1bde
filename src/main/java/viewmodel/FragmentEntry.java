package viewmodel;

/**
 * Marks the fragment component, through which a dialog fragment reaches its activity component.
 */
public interface FragmentEntry {
}
