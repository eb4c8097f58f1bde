package e7

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object b0_2 {
    private val unsignedNumbers = setOf(
        UInt.serializer().descriptor,
        ULong.serializer().descriptor,
        UByte.serializer().descriptor,
        UShort.serializer().descriptor,
    )

    /** True for the inline descriptors of the unsigned number types. */
    @JvmStatic
    fun a(descriptor: SerialDescriptor): Boolean = descriptor.isInline && descriptor in unsignedNumbers
}
