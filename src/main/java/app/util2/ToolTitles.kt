package app.util2

import android.content.Context
import com.torvenix.joking.tool.prank.jokesapp.R

/** A category's title: the string "tool_" + its type in lower case with underscores, else the type itself. */
fun getSoundTitle(context: Context, toolType: String): String {
    val id = context.resources.getIdentifier("tool_" + toolType.lowercase().replace(' ', '_'), "string", context.packageName)
    return if (id != 0) context.getString(id) else toolType
}

/** A sound row's background, taking the category colours in turn by sound id (1 is the first). */
fun getTrollHomeBackground(id: Int): Int = SOUND_BACKGROUNDS[Math.floorMod(id - 1, SOUND_BACKGROUNDS.size)]

private val SOUND_BACKGROUNDS = intArrayOf(
    R.drawable.bg_tool_troll_home_purple, R.drawable.bg_tool_troll_home_green, R.drawable.bg_tool_troll_home_orange,
    R.drawable.bg_tool_troll_home_red, R.drawable.bg_tool_troll_home_yellow, R.drawable.bg_tool_troll_home_dark_violet,
    R.drawable.bg_tool_troll_home_dark_red
)
