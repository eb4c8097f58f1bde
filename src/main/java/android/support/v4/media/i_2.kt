package android.support.v4.media

import com.nlbn.ads.util.b_2
import com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashAct
import splash.SplashAdHelper

/**
 * Posted runnable; kind 1 shows the splash ad that waits in the ad manager, then the splash goes on.
 */
class i_2(private val first: Any?, private val kind: Int, private val second: Any?, private val third: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (first as b_2).n(second as SplashAct, null, third as SplashAdHelper)
        }
    }
}
