// Stand-in for Firebase Remote Config's real-time client: no real-time updates arrive here.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigRealtimeHttpClient {
    /** Continuation once both setup tasks are done: no stream is opened, so there is no result. */
    public static Object b(ConfigRealtimeHttpClient client, Task<Void> first, Task<Void> second, Task<?> done) {
        return null;
    }
}
