// Stand-in for the Facebook SDK's settings (FacebookSdk): application context, id and name, executor, event-usage limit, feature flags.
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class q_2 {
    /** The SDK's one instance. */
    public static final q_2 a = new q_2();
    /** Flags that three feature callbacks switch on once their feature is enabled. */
    public static volatile boolean k;
    public static volatile boolean l;
    public static volatile boolean m;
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

    /** The app's Facebook application id: its manifest meta-data com.facebook.sdk.ApplicationId, or null. */
    public static String b() {
        Context context = a();
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
