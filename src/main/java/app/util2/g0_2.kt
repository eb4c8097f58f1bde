package app.util2

import android.content.Context
import com.torvenix.joking.tool.prank.jokesapp.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import util.isNetworkConnected
import util.observeOnce

/**
 * Shared helpers under their shrunk names; the work is in util.
 */
object g0_2 {
    /** The title of Haircut sound number id. */
    @JvmStatic
    fun z(id: Int, context: Context): String = context.getString(R.string.haircut_title, id)

    @JvmStatic
    fun B(context: Context): Boolean = context.isNetworkConnected()

    @JvmStatic
    fun <T> F(liveData: LiveData<T>, owner: LifecycleOwner, action: (Any?) -> Any?) = liveData.observeOnce(owner, action)
}
