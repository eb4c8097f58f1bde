/*
 * Two helpers for a JSON encoder: one builds an exception for NaN or infinite numbers that quotes
 * the output so far, and the other chooses a structure's write mode, whose opening and closing
 * characters come from e0_2.
 */
package j1

import e7.e0_2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json

/** JSON encoding helpers: the error for non-finite numbers and the write mode of a descriptor. */
object j_2 {
    @JvmStatic
    fun a(output: String, value: Number): SerializationException = SerializationException(
        "Unexpected special floating-point value $value. By default, non-finite floating point values are " +
            "prohibited because they do not conform JSON specification. It is possible to deserialize them " +
            "using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: $output"
    )

    /** Maps keyed by primitives or enums are written as objects, other maps as lists when allowed. */
    @JvmStatic
    fun k(descriptor: SerialDescriptor, json: Json): e0_2 = when (descriptor.kind) {
        is PolymorphicKind -> e0_2.POLY_OBJ
        StructureKind.LIST -> e0_2.LIST
        StructureKind.MAP -> {
            // Unwraps inline key descriptors down to the innermost one, so a value class around a
            // String key counts as primitive.
            val keyKind = generateSequence(descriptor.getElementDescriptor(0)) { if (it.isInline) it.getElementDescriptor(0) else null }.last().kind
            if (keyKind is PrimitiveKind || keyKind == SerialKind.ENUM) {
                e0_2.MAP
            } else if (json.configuration.allowStructuredMapKeys) {
                e0_2.LIST
            } else {
                throw SerializationException(
                    "Value of type '${descriptor.getElementDescriptor(0).serialName}' can't be used in JSON as a key in the map."
                )
            }
        }
        else -> e0_2.OBJ
    }
}
