// Stand-in for AppsFlyer's internal event handler: keeps the last remote-config result and the last intent it was handed.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFa1cSDK {
    public AFe1kSDK lastUpdate;
    public Intent lastIntent;

    /** Handles an intent that reached the app (a deep link or referrer): kept, nothing is sent. */
    public static void e(AFa1cSDK handler, Context context, Intent intent) {
        handler.lastIntent = intent;
    }

    /** A remote-config update finished. */
    public static void g(AFa1cSDK handler, AFe1kSDK result) {
        handler.lastUpdate = result;
    }
}
