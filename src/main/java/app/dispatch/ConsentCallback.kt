package app.dispatch

import ads.AdsHelper
import android.app.Activity

/**
 * Runs when the consent flow ends; kind 20 lets the main screen take ads.
 */
class ConsentCallback(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            20 -> AdsHelper.setupMainScreen(target as Activity)
        }
    }
}
