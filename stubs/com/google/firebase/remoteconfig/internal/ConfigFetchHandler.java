// Stand-in for Firebase Remote Config's fetch handler: a fetch response passes on as it is.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }

    /** Continuation after the fetched values were stored: the response itself. */
    public static Task<Object> b(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }
}
