// Stand-in for the ad library's ad manager (com.nlbn.ads, not served): no ad ever loads or shows.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashSet;
import java.util.Set;

import ads.BannerConfig;
import ads.NativeAdCallback;

public class b_2 {
    private static b_2 instance;
    private static ResumeAds resumeAds;

    /** The loading dialog shown before an interstitial; none is shown here. */
    public Dialog a;

    public static synchronized b_2 e() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** The ads shown when the app comes back to the front, and the screens that take none. */
    public static synchronized ResumeAds d() {
        if (resumeAds == null) {
            resumeAds = new ResumeAds();
        }
        return resumeAds;
    }

    /** Whether a loaded splash ad waits to be shown. */
    public boolean h() {
        return false;
    }

    /** Loads a banner into the container; with none loaded, the banner and its shimmer are hidden. */
    public void j(Activity activity, ViewGroup banner, ViewGroup shimmer, BannerConfig config) {
        if (banner != null) banner.setVisibility(View.GONE);
        if (shimmer != null) shimmer.setVisibility(View.GONE);
    }

    /** Loads an interstitial; the callback hears that none loaded. */
    public void k(Context context, String adUnitId, com.facebook.applinks.b_2 callback) {
        callback.onAdFailedToLoad(new AdError(3, "No ad loaded", "stand-in"));
    }

    /** Loads a native ad; the callback hears that none loaded. */
    public void l(Context context, NativeAdCallback callback, String adUnitId) {
        callback.clearView();
    }

    /** Puts a loaded native ad into its view. */
    public void m(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    /** Shows an interstitial; with none loaded, the flow goes straight on. */
    public void n(Activity activity, InterstitialAd interstitialAd, com.facebook.applinks.b_2 callback) {
        callback.e();
    }

    public static final class ResumeAds {
        private final Set<Class<?>> disabled = new HashSet<>();

        /** The screen takes no resume ad. */
        public void b(Class<?> activity) {
            disabled.add(activity);
        }

        /** The screen takes resume ads again. */
        public void c(Class<?> activity) {
            disabled.remove(activity);
        }
    }
}
