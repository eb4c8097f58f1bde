// Stand-in for Google Mobile Ads' InterstitialAd (the ad SDK is not served); the stand-in never loads one.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
    public abstract String getAdUnitId();
}
