package c7

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * An enum serializer: its constants, a descriptor given in place of the built one, and the
 * annotations that its descriptor builder takes over.
 */
open class c0_2(
    @JvmField val d: List<Annotation>,
    @JvmField val values: Array<out Enum<*>> = emptyArray(),
    @JvmField val customDescriptor: SerialDescriptor? = null,
)
