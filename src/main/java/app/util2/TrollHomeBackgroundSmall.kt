package app.util2

import com.torvenix.joking.tool.prank.jokesapp.R

private val smallBackgrounds = intArrayOf(
    R.drawable.bg_tool_troll_home_red, R.drawable.bg_tool_troll_home_orange, R.drawable.bg_tool_troll_home_yellow,
    R.drawable.bg_tool_troll_home_green, R.drawable.bg_tool_troll_home_purple, R.drawable.bg_tool_troll_home_dark_violet,
    R.drawable.bg_tool_troll_home_dark_red
)

/** The background of a sound's tile in the sound list, by the sound's id (colours cycle). */
fun Int.getTrollHomeBackgroundSmall(): Int = smallBackgrounds[Math.floorMod(this - 1, smallBackgrounds.size)]
