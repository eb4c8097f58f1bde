/*
 * Carries a banner request through SDK initialization: on failure it logs and reports the error to
 * the adapter's banner listener, and on success it builds a sized RelativeLayout on the adapter,
 * creates the banner ad from the stored placement and config, attaches a banner-mode listener and
 * starts loading. Fields are set once in the constructor and only read in the callbacks.
 */
package app.vungle;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.vungle.ads.o_2;
import com.vungle.ads.s_2;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class BannerInitListener implements VungleInitializer.VungleInitializationListener {
    public final AdSize adSize;
    public final Context context;
    public final s_2 adConfig;
    public final String placementId;
    public final VungleInterstitialAdapter adapter;

    public BannerInitListener(VungleInterstitialAdapter adapter, Context context, AdSize adSize, s_2 adConfig, String placementId) {
        this.adapter = adapter;
        this.context = context;
        this.adSize = adSize;
        this.adConfig = adConfig;
        this.placementId = placementId;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        if (adapter.mediationBannerListener != null) {
            adapter.mediationBannerListener.onAdFailedToLoad(adapter, adError);
        }
    }

    @Override
    public final void onInitializeSuccess() {
        RelativeLayout bannerLayout = new RelativeLayout(context);
        adapter.bannerLayout = bannerLayout;

        int height = adSize.getHeightInPixels(context);
        // When the ad size gives no pixel height, the config's height is scaled by screen density,
        // so 50 at density 2.0 becomes 100 pixels.
        if (height <= 0) {
            int adHeight = adConfig.getHeight();
            float density = context.getResources().getDisplayMetrics().density;
            height = Math.round(adHeight * density);
        }
        int width = adSize.getWidthInPixels(context);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        adapter.bannerLayout.setLayoutParams(layoutParams);

        adapter.bannerAd = new o_2(context, this.placementId, adConfig);
        // Mode 0 makes the listener take its banner paths, including handing a loaded ad to
        // createBanner.
        adapter.bannerAd.setAdListener(new VungleAdListener(adapter, 0));
        adapter.bannerAd.load(null);
    }
}
