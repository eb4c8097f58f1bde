// Stand-in for the ad library's ConsentHelper entry (com.nlbn.ads, not served): consent answers at once.
package com.nlbn.ads.util;

import android.content.Context;

public class ConsentHelper {
    private final Context context;

    private ConsentHelper(Context context) {
        this.context = context;
    }

    public static ConsentHelper getInstance(Context context) {
        return new ConsentHelper(context);
    }

    public boolean canRequestAds() {
        return j_2.f(context).c();
    }
}
