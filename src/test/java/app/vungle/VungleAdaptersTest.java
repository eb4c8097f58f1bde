/*
 * Drives the adapter's interstitial and banner flows under Robolectric and records every listener
 * callback as a string in one list. Each test hands an init listener to the initializer twice,
 * once with an app id and once with an empty one. It then feeds ad lifecycle events through
 * VungleAdListener and asserts the exact order of the recorded strings.
 */
package app.vungle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.vungle.ads.VungleError;
import com.vungle.ads.s_2;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class VungleAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 creates a new test instance for each method, so each test starts with an empty list
     * and asserts its whole contents.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * One recorder implements both listener interfaces, and each overload is picked by the adapter
     * parameter's type. Banner entries carry a "banner" prefix, so the two flows stay apart in the
     * list.
     */
    private final class Recorder implements MediationInterstitialListener, MediationBannerListener {
        public void onAdLoaded(MediationInterstitialAdapter a) { calls.add("loaded"); }
        /**
         * The error code is appended so the expected list can tell the two failures apart.
         */
        public void onAdFailedToLoad(MediationInterstitialAdapter a, AdError e) { calls.add("failed " + e.getCode()); }
        public void onAdOpened(MediationInterstitialAdapter a) { calls.add("opened"); }
        public void onAdClicked(MediationInterstitialAdapter a) { calls.add("clicked"); }
        public void onAdClosed(MediationInterstitialAdapter a) { calls.add("closed"); }
        public void onAdLeftApplication(MediationInterstitialAdapter a) { calls.add("left"); }
        public void onAdLoaded(MediationBannerAdapter a) { calls.add("banner loaded"); }
        public void onAdFailedToLoad(MediationBannerAdapter a, AdError e) { calls.add("banner failed " + e.getCode()); }
        public void onAdOpened(MediationBannerAdapter a) { calls.add("banner opened"); }
        public void onAdClicked(MediationBannerAdapter a) { calls.add("banner clicked"); }
        public void onAdLeftApplication(MediationBannerAdapter a) { calls.add("banner left"); }
    }

    @Test
    public void interstitialLoadsThroughInitializerAndReportsToItsListener() {
        VungleInterstitialAdapter adapter = new VungleInterstitialAdapter();
        Recorder recorder = new Recorder();
        // The recorder is both stored on the adapter and passed to the init listener, so callbacks
        // from either route land in the same list.
        adapter.mediationInterstitialListener = recorder;
        VungleInitializer.getInstance().initialize("app", context,
                new InterstitialInitListener(adapter, context, "placement", new com.vungle.ads.c(), recorder));
        // After the call with an app id, the ad object must exist. The list's first entry, a
        // NO_SERVE failure, comes before the code 101 failure added by the empty-id call.
        assertNotNull(adapter.interstitialAd);
        VungleInitializer.getInstance().initialize("", context,
                new InterstitialInitListener(adapter, context, "placement", new com.vungle.ads.c(), recorder));

        // The test pairs 1 with the interstitial flow and 0 with the banner flow below.
        VungleAdListener listener = new VungleAdListener(adapter, 1);
        // Five events produce loaded, opened, clicked, left and closed in that order, so onAdStart
        // is the call that maps to opened.
        listener.onAdLoaded(adapter.interstitialAd);
        listener.onAdStart(adapter.interstitialAd);
        listener.onAdClicked(adapter.interstitialAd);
        listener.onAdLeftApplication(adapter.interstitialAd);
        listener.onAdEnd(adapter.interstitialAd);
        assertEquals(List.of("failed " + VungleError.NO_SERVE, "failed 101",
                "loaded", "opened", "clicked", "left", "closed"), calls);
    }

    @Test
    public void bannerSizesItsLayoutLoadsAndReportsToItsListener() {
        VungleInterstitialAdapter adapter = new VungleInterstitialAdapter();
        adapter.mediationBannerListener = new Recorder();
        // Sizes are in dp, so the expected pixel size is the dp value times the density, rounded.
        // At density 1 that is 320 by 50, and at 2 it is 640 by 100.
        float density = context.getResources().getDisplayMetrics().density;
        VungleInitializer.getInstance().initialize("app", context,
                new BannerInitListener(adapter, context, new AdSize(320, 0), new s_2(320, 50), "banner"));
        assertEquals(Math.round(320 * density), adapter.bannerLayout.getLayoutParams().width);
        assertEquals(Math.round(50 * density), adapter.bannerLayout.getLayoutParams().height);

        VungleAdListener listener = new VungleAdListener(adapter, 0);
        listener.onAdLoaded(adapter.bannerAd);
        listener.onAdClicked(adapter.bannerAd);
        listener.onAdEnd(adapter.bannerAd);
        // With the banner listener cleared, the next click and the empty-id init are expected to
        // add nothing to the list. The final list holds only the first failure followed by loaded,
        // clicked and opened.
        adapter.mediationBannerListener = null;
        listener.onAdClicked(adapter.bannerAd);
        VungleInitializer.getInstance().initialize("", context,
                new BannerInitListener(adapter, context, new AdSize(320, 50), new s_2(320, 50), "banner"));
        assertEquals(List.of("banner failed " + VungleError.NO_SERVE, "banner loaded",
                "banner clicked", "banner opened"), calls);
    }
}
