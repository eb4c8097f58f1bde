// Stand-in for the AppLovin SDK's ad-view event listener.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener {
    void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code);
}
