// Stand-in for Google Mobile Ads' MediationBannerAdapter (the ad SDK is not served).
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter extends MediationAdapter {
}
