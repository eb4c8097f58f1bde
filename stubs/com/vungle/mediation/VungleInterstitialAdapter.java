// Stand-in for the Vungle mediation adapter that holds the ads and their mediation listeners.
package com.vungle.mediation;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.ads.m0_2;
import com.vungle.ads.o_2;

public class VungleInterstitialAdapter implements MediationInterstitialAdapter, MediationBannerAdapter {
    public MediationBannerListener mediationBannerListener;
    public MediationInterstitialListener mediationInterstitialListener;
    public RelativeLayout bannerLayout;
    public o_2 bannerAd;
    public m0_2 interstitialAd;

    public void createBanner() {
        if (mediationBannerListener != null) {
            mediationBannerListener.onAdLoaded(this);
        }
    }
}
