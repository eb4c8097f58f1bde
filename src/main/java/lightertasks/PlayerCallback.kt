package lightertasks

import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import media.SoundPlayer

/**
 * Kind 0, the lighter's sound ending: when the trigger's click ends, the flame is lit again if it
 * was lit meanwhile (then no sound plays, so the burn sound starts), else its flag stays off.
 */
class PlayerCallback(private val kind: Int, private val player: SoundPlayer, private val activity: DetailLighterAct) : () -> Any {
    override fun invoke(): Any {
        if (player.assetPath == "lighter/sound_lighter_trigger.mp3") activity.onCandleStateChanged(activity.isLighting)
        return Unit
    }
}
