// Stand-in for the Google Mobile Ads SDK's interstitial mediation adapter type.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
