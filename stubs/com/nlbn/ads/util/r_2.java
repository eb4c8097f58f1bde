// Stand-in for the ad library's interstitial helper (com.nlbn.ads, not served): hands loads and shows on to the callback.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class r_2 {
    /** An interstitial loaded: the callback gets it. */
    public static void f(r_2 helper, com.facebook.applinks.b_2 callback, Context context, InterstitialAd ad) {
        callback.onInterstitialLoad(ad);
    }

    /** Shows an interstitial: none is loaded here, so the flow goes straight on. */
    public static void g(Activity activity, com.facebook.applinks.b_2 callback, r_2 helper) {
        callback.e();
    }
}
