// Stand-in for the ad library's ad-revenue log (com.nlbn.ads, not served): writes the paid value to the log.
package com.nlbn.ads.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

public class y_2 {
    /** Logs a paid ad event of the given ad type (1 banner, 2 and 3 interstitials). */
    public static void a(Context context, AdValue value, String adUnitId, int adType) {
        Log.d("AdRevenue", "type " + adType + " unit " + adUnitId + ": " + value.getValueMicros() + " micros");
    }
}
