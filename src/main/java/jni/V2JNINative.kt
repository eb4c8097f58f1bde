package jni

/** Protected mode: the standard parameter names that events keep while it is on. */
object V2JNINative {
    @JvmField
    var enabled = false

    /** The names kept when the app settings list none. */
    @JvmField
    val defaultValues: Lazy<HashSet<String>> = lazy {
        hashSetOf("_currency", "_valueToSum", "fb_currency", "fb_content_id", "fb_content_type", "fb_num_items")
    }

    @JvmField
    var values: HashSet<String>? = null
}
