package app.util2

import android.content.Context
import app.model.ToolDetailItem
import com.torvenix.joking.tool.prank.jokesapp.R
import androidx.lifecycle.LiveData

/**
 * The sound list's shared helpers: copying it and naming the haircut sounds.
 */
object SoundHelpers {
    /** A copy of the sound list that liveData holds, each item passed through transform; null when it holds none. */
    @JvmStatic
    fun copySoundList(liveData: LiveData<*>, transform: (Any?) -> Any?): List<ToolDetailItem>? =
        (liveData.value as List<*>?)?.map { transform(it) as ToolDetailItem }

    /** The name of haircut sound [id], or null for an id with none. */
    @JvmStatic
    fun haircutSoundName(id: Int?, context: Context): String? = when (id) {
        1 -> context.getString(R.string.haircut_sound_1)
        2 -> context.getString(R.string.haircut_sound_2)
        3 -> context.getString(R.string.haircut_sound_3)
        else -> null
    }
}
