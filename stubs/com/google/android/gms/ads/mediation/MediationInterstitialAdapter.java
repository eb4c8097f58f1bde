// Stand-in for Google Mobile Ads' MediationInterstitialAdapter (the ad SDK is not served).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter extends MediationAdapter {
}
