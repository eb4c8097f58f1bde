package app.dispatch

import ads.AdsHelper
import android.app.Activity
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.j_2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashAct

/**
 * Runs when the consent flow ends; kind 20 lets the main screen take ads, kind 22 loads the splash
 * ad (or goes straight on when ads may not be requested).
 */
class ConsentCallback(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            20 -> AdsHelper.setupMainScreen(target as Activity)
            22 -> {
                val act = target as SplashAct
                val adHelper = act.adHelper ?: return
                if (j_2.f(act).c()) {
                    b_2.e().k(act, act.getString(R.string.inter_splash), adHelper)
                } else {
                    adHelper.e()
                }
            }
        }
    }
}
