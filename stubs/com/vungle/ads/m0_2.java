// Stand-in for the Vungle SDK's interstitial ad.
package com.vungle.ads;

import android.content.Context;

public final class m0_2 extends c0_2 {
    public m0_2(Context context, String placementId, c adConfig) {
        super(context, placementId, adConfig);
    }
}
