// Stand-in for the ad library's ad callback (com.nlbn.ads, not served; shrunk into this name).
package com.facebook.applinks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class b_2 {
    /** The flow goes on after the ad, or at once when none was shown. */
    public void e() {
    }

    /** An interstitial loaded. */
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    /** No ad loaded. */
    public void onAdFailedToLoad(AdError error) {
    }
}
