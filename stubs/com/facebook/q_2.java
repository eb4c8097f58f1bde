// Stand-in for the Facebook SDK's settings: application context and name, executor, event-usage limit.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class q_2 {
    private static volatile Context applicationContext;
    private static Executor executor;
    /** The application name, when set; callers fall back to the app label. */
    public static volatile String d;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean h() {
        return applicationContext != null;
    }

    public static Context a() {
        if (applicationContext == null) {
            throw new FacebookSdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }

    public static synchronized Executor c() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /** Whether the app limits event and data usage (its stored setting, off by default). */
    public static boolean f(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }
}
