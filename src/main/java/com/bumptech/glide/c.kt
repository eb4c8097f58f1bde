package com.bumptech.glide

import io.SegmentedByteString
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Shared checks under their shrunk names: segment lookup and the JSON encoder's polymorphic
 * checks.
 */
object c {
    /** The index of the segment that holds byte pos; the directory keeps end offsets, so pos + 1 is searched. */
    @JvmStatic internal fun n0(s: SegmentedByteString, pos: Int): Int {
        val i = s.directory.binarySearch(pos + 1, 0, s.segments.size)
        return if (i >= 0) i else i.inv()
    }

    /** The class discriminator: the descriptor's own annotation, else the configured one. */
    @JvmStatic
    fun S(descriptor: SerialDescriptor, json: Json): String =
        descriptor.annotations.filterIsInstance<JsonClassDiscriminator>().firstOrNull()?.discriminator
            ?: json.configuration.classDiscriminator

    /** Rejects kinds that cannot carry a class discriminator. */
    @JvmStatic
    fun R(kind: SerialKind) {
        if (kind is SerialKind.ENUM) {
            throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter.")
        }
        if (kind is PrimitiveKind) {
            throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter.")
        }
        if (kind is PolymorphicKind) {
            throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
        }
    }

    /** Calls the undelivered-element handler; its failure comes back wrapped, or added to ex as suppressed. */
    @JvmStatic
    fun M(handler: (Any?) -> Unit, element: Any?, ex: RuntimeException?): RuntimeException? {
        try {
            handler(element)
        } catch (e: Throwable) {
            if (ex == null || ex.cause === e) return RuntimeException("Exception in undelivered element handler for $element", e)
            ex.addSuppressed(e)
        }
        return ex
    }
}
