// Stand-in for the ad SDK's utilities: converts dp to pixels with the display density.
package com.ironsource.sdk.utils;

import android.content.res.Resources;

public class SDKUtils {
    public static int dpToPx(long dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
