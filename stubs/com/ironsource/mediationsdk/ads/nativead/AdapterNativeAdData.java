// Stand-in for the IronSource SDK's native ad assets.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
