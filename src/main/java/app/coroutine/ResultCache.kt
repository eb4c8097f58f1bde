/*
 * Holds one shared, mutable CacheEntry slot and a default entry that is built on first use of the
 * object.
 */
package app.coroutine

import cache.CacheEntry

internal object ResultCache {
    @JvmField
    var cache: CacheEntry? = null

    @JvmField
    val defaultCache: CacheEntry = CacheEntry(null, 5, null, null)
}
