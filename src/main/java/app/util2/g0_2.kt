package app.util2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import util.isNetworkConnected
import util.observeOnce

/**
 * Shared helpers under their shrunk names; the work is in util.
 */
object g0_2 {
    @JvmStatic
    fun B(context: Context): Boolean = context.isNetworkConnected()

    @JvmStatic
    fun <T> F(liveData: LiveData<T>, owner: LifecycleOwner, action: (Any?) -> Any?) = liveData.observeOnce(owner, action)
}
