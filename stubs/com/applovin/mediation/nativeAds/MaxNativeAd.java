// Stand-in for the AppLovin MAX native ad (none is ever loaded here).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
