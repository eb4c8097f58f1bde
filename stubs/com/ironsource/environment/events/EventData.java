// Stand-in for the IronSource SDK's event record: id, time stamp and extra data.
package com.ironsource.environment.events;

import org.json.JSONObject;

public final class EventData {
    private final int eventId;
    private final long timestamp;
    private final JSONObject additionalData;

    public EventData(int eventId, long timestamp, JSONObject additionalData) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.additionalData = additionalData;
    }

    public int getEventId() { return eventId; }

    public long getTimeStamp() { return timestamp; }

    public JSONObject getAdditionalData() { return additionalData; }
}
