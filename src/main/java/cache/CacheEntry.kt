package cache

/** Members looked up once and kept; kind tells which lookup they belong to. */
class CacheEntry(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
)
