package app.channel

/** The marker a channel slot holds when no element was stored in it. */
object ChannelUtils {
    @JvmField
    val SENTINEL = Any()
}
