package config

object AdConfig {
    /** Set when the app restricts data processing; event logging is then off. */
    @JvmField
    var restricted = false

    @JvmStatic
    fun isRestricted(): Boolean = restricted
}
