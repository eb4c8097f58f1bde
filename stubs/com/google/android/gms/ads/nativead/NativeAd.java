// Stand-in for Google Mobile Ads' NativeAd (the ad SDK is not served); the stand-in never loads one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
