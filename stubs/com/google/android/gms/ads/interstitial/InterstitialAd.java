// Stand-in for Google Mobile Ads' interstitial ad (none ever loads here).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
