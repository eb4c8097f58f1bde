package app.util2

import android.content.Context
import android.view.View
import app.model.ToolDetailItem
import com.torvenix.joking.tool.prank.jokesapp.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import util.isNetworkConnected
import util.observeOnce
import util.startShakeAnimation

/**
 * Shared helpers under their shrunk names; the work is in util.
 */
object g0_2 {
    @JvmStatic
    fun B(context: Context): Boolean = context.isNetworkConnected()

    @JvmStatic
    fun <T> F(liveData: LiveData<T>, owner: LifecycleOwner, action: (Any?) -> Any?) = liveData.observeOnce(owner, action)

    @JvmStatic
    fun J(view: View) = view.startShakeAnimation()

    /** A copy of the sound list that liveData holds, each item passed through transform; null when it holds none. */
    @JvmStatic
    fun O(liveData: LiveData<*>, transform: (Any?) -> Any?): List<ToolDetailItem>? =
        (liveData.value as List<*>?)?.map { transform(it) as ToolDetailItem }

    /** The name of haircut sound [id], or null for an id with none. */
    @JvmStatic
    fun z(id: Int?, context: Context): String? = when (id) {
        1 -> context.getString(R.string.haircut_sound_1)
        2 -> context.getString(R.string.haircut_sound_2)
        3 -> context.getString(R.string.haircut_sound_3)
        else -> null
    }
}
