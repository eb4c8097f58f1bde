// Stand-in for the Facebook SDK's app events logger: events go to the device log, no server here.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class k_2 {
    private final Context context;
    private final String applicationId;

    public k_2(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    /** Logs eventName with its parameters (null for none). */
    public void a(String eventName, Bundle parameters) {
        Log.d("AppEvents", context.getPackageName() + " " + applicationId + ": " + eventName + " " + parameters);
    }
}
