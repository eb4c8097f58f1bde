// Stand-in for the Facebook SDK's user settings: whether app events are logged automatically.
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class l0_2 {
    /** The manifest meta-data com.facebook.sdk.AutoLogAppEventsEnabled, on when absent. */
    public static boolean a() {
        Context context = q_2.a();
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null || metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
