// Stand-in for Google Mobile Ads' mediation adapter base (the ad SDK is not served).
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
