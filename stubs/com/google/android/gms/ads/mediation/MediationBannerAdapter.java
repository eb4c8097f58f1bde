// Stand-in for the Google Mobile Ads SDK's banner mediation adapter type.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
