package utils

import com.torvenix.joking.tool.prank.jokesapp.R

/** The Lottie animation of lighter [id] (1 to 3); other ids get the first. */
fun getLighterSoundRes(id: Int): Int = when (id) {
    2 -> R.raw.lighter_2
    3 -> R.raw.lighter_3
    else -> R.raw.lighter_1
}
