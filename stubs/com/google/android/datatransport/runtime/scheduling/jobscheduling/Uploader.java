// Stand-in for the transport runtime's uploader: an upload sends nothing; attempts are counted.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public int attempts;

    public static Object i(Uploader uploader) {
        uploader.attempts++;
        return null;
    }
}
