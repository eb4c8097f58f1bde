// Stand-in for the AppLovin MAX native ad view: a click on an ad that never loaded does nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
