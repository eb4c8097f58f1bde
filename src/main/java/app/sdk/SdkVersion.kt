package app.sdk

/**
 * Reads the Android SDK_INT via reflection.
 *
 * Returns null if android.os.Build is not available or the value is not a positive Int.
 */
internal object SdkVersion {
    val sdkInt: Int?

    init {
        // A missing class or field, a non-Int value, or a value of 0 or less all give null instead
        // of throwing.
        sdkInt = runCatching {
            val cls = Class.forName("android.os.Build\$VERSION")
            val field = cls.getField("SDK_INT")
            // SDK_INT is static, so no instance is passed.
            field.get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
