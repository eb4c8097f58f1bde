// Stand-in for the Vungle SDK's base ad listener.
package com.vungle.ads;

public interface o0_2 {
    void onAdLoaded(c0_2 baseAd);

    void onAdFailedToLoad(c0_2 baseAd, VungleError vungleError);

    void onAdStart(c0_2 baseAd);

    void onAdImpression(c0_2 baseAd);

    void onAdEnd(c0_2 baseAd);

    void onAdClicked(c0_2 baseAd);

    void onAdLeftApplication(c0_2 baseAd);

    void onAdFailedToPlay(c0_2 baseAd, VungleError vungleError);
}
