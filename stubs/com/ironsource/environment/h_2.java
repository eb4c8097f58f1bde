// Stand-in for the IronSource SDK's device-status reader (advertising id from the device settings, screen size).
package com.ironsource.environment;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

public final class h_2 {
    /** The advertising id stored in the device settings, or null when there is none. */
    public static String C(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "advertising_id");
    }

    /** "true" or "false" for the limit-ad-tracking setting, or null when it is not set. */
    public static String D(Context context) {
        String value = Settings.Secure.getString(context.getContentResolver(), "limit_ad_tracking");
        return value == null ? null : String.valueOf(!"0".equals(value));
    }

    public static int m() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int n() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
