// Stand-in for the AppLovin MAX fullscreen ad: none ever loads, so a show only tells the log.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.util.Log;

public class MaxFullscreenAdImpl {
    public static void a(MaxFullscreenAdImpl ad, String placement, String customData, Activity activity) {
        Log.w("MaxFullscreenAdImpl", "No ad loaded to show for " + placement);
    }
}
