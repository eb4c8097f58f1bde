// Stand-in for datatransport's default scheduler: keeps the events it schedules (no uploader runs here).
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

public class DefaultScheduler {
    public final List<EventInternal> scheduled = new ArrayList<>();

    public static void a(DefaultScheduler scheduler, TransportContext context, TransportScheduleCallback callback, EventInternal event) {
        synchronized (scheduler.scheduled) {
            scheduler.scheduled.add(event);
        }
        callback.onSchedule(null);
    }

    /** The critical section that stores an event for its context; it has no result. */
    public static Object b(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        synchronized (scheduler.scheduled) {
            scheduler.scheduled.add(event);
        }
        return null;
    }
}
