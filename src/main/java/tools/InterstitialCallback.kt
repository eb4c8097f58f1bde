package tools

import com.google.android.gms.ads.interstitial.InterstitialAd
import config.AdConfig

/**
 * Keeps a loaded list-sound interstitial: kind 0 as the first, any other kind as the second.
 */
class InterstitialCallback(private val kind: Int) : com.facebook.applinks.b_2() {
    override fun onInterstitialLoad(interstitialAd: InterstitialAd) {
        if (kind == 0) AdConfig.interListSound1 = interstitialAd else AdConfig.interListSound2 = interstitialAd
    }
}
