package splash

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.nlbn.ads.util.b_2
import com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashAct
import dialogs.RatingActionLambda

/**
 * The splash ad's callback: a loaded ad is shown, and after it (or with none) the splash opens the
 * language screen once.
 */
class SplashAdHelper(private val act: SplashAct) : com.facebook.applinks.b_2() {
    private var done = false

    override fun e() {
        if (done) return
        done = true
        RatingActionLambda(act, 1).invoke(null)
    }

    override fun onInterstitialLoad(interstitialAd: InterstitialAd) {
        b_2.e().n(act, interstitialAd, this)
    }

    override fun onAdFailedToLoad(error: AdError) {
        e()
    }
}
