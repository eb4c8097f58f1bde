package app.dispatch

import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct

/**
 * Kind 21: 200 ms after the trigger, once its short click has ended, the flame is lit (burn sound,
 * candle) if the zippo is still open.
 */
class ActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as DetailLighterAct).run { onCandleStateChanged(isZippoOpen) }
    }
}
