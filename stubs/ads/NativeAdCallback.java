// Stand-in for the ad library's native-ad callback (com.nlbn.ads, not served).
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdCallback {
    /** A native ad loaded and is handed over for showing. */
    public void showNativeAd(NativeAd nativeAd) {
    }

    /** No native ad loaded: the caller empties its ad slot. */
    public void clearView() {
    }
}
