package app.channel

/** A channel with the handler that gets each element that is dropped undelivered. */
open class ChannelHolder(@JvmField val onUndeliveredElement: ((Any?) -> Unit)?)
