// Stand-in for datatransport's schedule callback.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    /** Called with null when the event was scheduled, else with the error. */
    void onSchedule(Exception error);
}
