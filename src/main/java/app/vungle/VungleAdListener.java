/*
 * Translates SDK ad callbacks into mediation callbacks on the adapter, using adType to choose
 * between the adapter's banner and interstitial listeners; any adType other than 0 takes the
 * interstitial branch. Each listener is null-checked before use, so a callback that arrives while
 * no listener is set is dropped. Errors are converted with getAdError and logged before being
 * forwarded.
 */
package app.vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;
import com.vungle.ads.c0_2;
import com.vungle.ads.o0_2;
import com.vungle.ads.r_2;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleAdListener implements r_2, o0_2 {
    public final VungleInterstitialAdapter adapter;
    public int adType; // 0: banner, 1: interstitial

    public VungleAdListener(VungleInterstitialAdapter adapter, int adType) {
        this.adType = adType;
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked(c0_2 baseAd) {
        // A banner click is reported as both clicked and opened; an interstitial reports only the
        // click, since its opened event comes from onAdStart.
        switch (adType){
            case 0:
                if (adapter.mediationBannerListener != null) {
                    adapter.mediationBannerListener.onAdClicked(adapter);
                    adapter.mediationBannerListener.onAdOpened(adapter);
                }
                return;
            default:
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdClicked(adapter);
                }
                return;
        }
    }

    @Override
    public final void onAdEnd(c0_2 baseAd) {
        // Banners ignore the end of an ad; for interstitials it becomes the close callback.
        switch (adType) {
            case 0:
                return;
            default:
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdClosed(adapter);
                }
        }
    }

    @Override
    public final void onAdFailedToLoad(c0_2 baseAd, VungleError vungleError) {
        // Both branches convert and log the error the same way and differ only in which listener
        // hears the failure.
        switch (adType){
            case 0:
                AdError adError = VungleMediationAdapter.getAdError(vungleError);
                Log.w(VungleMediationAdapter.TAG, adError.toString());
                if (adapter.mediationBannerListener != null) {
                    adapter.mediationBannerListener.onAdFailedToLoad(adapter, adError);
                }
                return;
            default:
                adError = VungleMediationAdapter.getAdError(vungleError);
                Log.w(VungleMediationAdapter.TAG, adError.toString());
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdFailedToLoad(adapter, adError);
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToPlay(c0_2 baseAd, VungleError vungleError) {
        // Play failures are only logged; neither listener is told.
        switch (adType) {
            case 0:
                AdError adError = VungleMediationAdapter.getAdError(vungleError);
                Log.w(VungleMediationAdapter.TAG, adError.toString());
                return;
            default:
                adError = VungleMediationAdapter.getAdError(vungleError);
                Log.w(VungleMediationAdapter.TAG, adError.toString());
        }
    }

    @Override
    public final void onAdImpression(c0_2 baseAd) {

    }

    @Override
    public final void onAdLeftApplication(c0_2 baseAd) {
        // Leaving the app is forwarded unchanged to whichever listener matches adType.
        switch (adType){
            case 0:
                if (adapter.mediationBannerListener != null) {
                    adapter.mediationBannerListener.onAdLeftApplication(adapter);
                }
                return;
            default:
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdLeftApplication(adapter);
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded(c0_2 baseAd) {
        // A loaded banner goes to the adapter's createBanner instead of being reported here; an
        // interstitial reports the load directly.
        switch (adType){
            case 0:
                adapter.createBanner();
                return;
            default:
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdLoaded(adapter);
                }
                return;
        }
    }

    @Override
    public final void onAdStart(c0_2 baseAd) {
        // The start of an interstitial is reported as opened; banners ignore it.
        switch (adType) {
            case 0:
                return;
            default:
                if (adapter.mediationInterstitialListener != null) {
                    adapter.mediationInterstitialListener.onAdOpened(adapter);
                }
        }

    }
}
