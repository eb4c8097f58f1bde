// Stand-in for the ad library's Admob entry (com.nlbn.ads, not served): no ad ever loads.
package com.nlbn.ads.util;

import android.content.Context;

import ads.NativeAdCallback;

public class Admob {
    private static Admob instance;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void loadNativeAd(Context context, NativeAdCallback callback, String adUnitId) {
        b_2.e().l(context, callback, adUnitId);
    }
}
