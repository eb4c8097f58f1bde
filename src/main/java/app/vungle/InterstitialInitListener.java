/*
 * Carries an interstitial request through SDK initialization: a failure goes to the listener
 * passed in with the request, while success creates the interstitial ad on the adapter from the
 * stored placement and config and starts loading it. Later ad callbacks reach the adapter's own
 * interstitial listener field instead of the one held here.
 */
package app.vungle;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.ads.m0_2;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class InterstitialInitListener implements VungleInitializer.VungleInitializationListener {
    public final Context context;
    public final String placementId;
    public final com.vungle.ads.c adConfig;
    public final VungleInterstitialAdapter adapter;
    public final MediationInterstitialListener listener;

    public InterstitialInitListener(VungleInterstitialAdapter adapter, Context context, String placementId, com.vungle.ads.c adConfig, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.listener = listener;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        // Uses the constructor's listener directly with no null check, so that argument must not
        // be null.
        this.listener.onAdFailedToLoad(this.adapter, adError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onInitializeSuccess() {
        // Replaces any interstitial ad the adapter already holds.
        adapter.interstitialAd = new m0_2(context, placementId, adConfig);

        // Type 1 routes callbacks to the adapter's interstitial listener. The listener is attached
        // before load starts, so the load result reaches it.
        adapter.interstitialAd.setAdListener(new VungleAdListener(adapter, 1));

        adapter.interstitialAd.load(null);
    }
}
