package resources

import java.io.Serializable

/** Holds one value, stored from a background task. */
class ResourceHolder<T : Serializable> {
    @Volatile
    var value: T? = null

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun store(holder: ResourceHolder<*>, value: Serializable) {
            (holder as ResourceHolder<Serializable>).value = value
        }
    }
}
