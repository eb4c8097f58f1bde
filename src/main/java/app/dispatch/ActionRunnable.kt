package app.dispatch

import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct

/** Kind 21: after the trigger's spark the lighter's flame is lit. */
class ActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as DetailLighterAct).onCandleStateChanged(true)
    }
}
