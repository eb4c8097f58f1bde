// Stand-in for the Vungle SDK's base ad: there is no ad server here, so a load reports no fill.
package com.vungle.ads;

import android.content.Context;

public abstract class c0_2 {
    public final Context context;
    public final String placementId;
    public final c adConfig;
    private o0_2 adListener;

    protected c0_2(Context context, String placementId, c adConfig) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
    }

    public void setAdListener(o0_2 adListener) {
        this.adListener = adListener;
    }

    public void load(String adMarkup) {
        b(this, new VungleError(VungleError.NO_SERVE, "No ad loaded for " + placementId));
    }

    public static void b(c0_2 ad, VungleError vungleError) {
        if (ad.adListener != null) {
            ad.adListener.onAdFailedToLoad(ad, vungleError);
        }
    }
}
