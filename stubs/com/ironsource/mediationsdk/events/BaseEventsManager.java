// Stand-in for the IronSource SDK's events manager: keeps logged events in memory (nothing is sent).
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.events.EventData;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEventsManager {
    private final List<EventData> events = new ArrayList<>();

    public synchronized void log(EventData event) {
        events.add(event);
    }

    public synchronized List<EventData> getEvents() {
        return new ArrayList<>(events);
    }
}
