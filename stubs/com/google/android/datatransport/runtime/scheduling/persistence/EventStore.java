// Stand-in for the transport runtime's event store: drops old events.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    /** Removes expired events and returns how many went. */
    int cleanUp();
}
