// Stand-in for the transport runtime's work initializer: marks the upload work as scheduled; nothing is sent.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public boolean scheduled;

    public static Object a(WorkInitializer initializer) {
        initializer.scheduled = true;
        return null;
    }
}
