package app.events2;

/**
 * This enum represents source of the event
 */
public enum EventSource {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    /**
     * Each value equals its constant's name, so toString and name() give the same text.
     */
    public final String value;

    EventSource(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
