// Stand-in for the Vungle SDK's banner ad.
package com.vungle.ads;

import android.content.Context;
import android.view.View;

public final class o_2 extends c0_2 {
    public o_2(Context context, String placementId, s_2 adSize) {
        super(context, placementId, adSize);
    }

    public static void e(x_2 bannerView, View view) {
        bannerView.impressions++;
    }
}
