// Stand-in for AppsFlyer's internal error reporter: logs the error locally; nothing is sent.
package com.appsflyer.internal;

import android.util.Log;

public class AFc1iSDK {
    public static void d(AFc1iSDK reporter, Throwable error, String message) {
        Log.e("AppsFlyer", message, error);
    }
}
