// Stand-in for the Vungle SDK's native ad: counts the impressions reported for it.
package com.vungle.ads;

import android.view.View;

public class y0_2 {
    public int impressions;
    public VungleError lastError;

    public static void e(y0_2 ad, View view) {
        ad.impressions++;
    }
}
