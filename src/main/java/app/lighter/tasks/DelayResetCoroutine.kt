/*
 * Suspends for 1500 ms, then clears isAdjustingVolume, printing any error instead of rethrowing
 * it.
 */
package app.lighter.tasks

import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import kotlinx.coroutines.delay

/** Đợi 1,5 giây rồi bỏ cờ [DetailLighterAct.isAdjustingVolume]. */
suspend fun clearVolumeAdjustFlag(activity: DetailLighterAct) {
    // If cancelled during the delay, the flag stays set.
    delay(1500)
    try {
        activity.isAdjustingVolume = false
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
