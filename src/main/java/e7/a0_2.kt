/*
 * Writes kotlinx.serialization values as JSON text through a composer, as a JsonEncoder built on
 * AbstractEncoder. Each instance serves one structure mode. For a nested mode, beginStructure
 * returns this encoder, a cached one or a new one, and encodeElement writes separators and names
 * according to the mode. Map keys and polymorphic type names go out through forceQuoting. A class
 * discriminator stored by encodeSerializableValue is written first by the next beginStructure.
 */
@file:OptIn(InternalSerializationApi::class, SealedSerializationApi::class)

package e7

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.modules.SerializersModule

/**
 * modeReuseCache is indexed by mode ordinal and shared by the encoders that beginStructure
 * creates. Inline encoders get null and so take no part in caching.
 */
class a0_2(
    private val composer: f_2,
    override val json: Json,
    private val mode: e0_2,
    private val modeReuseCache: Array<JsonEncoder?>?
) : AbstractEncoder(), JsonEncoder {

    override val serializersModule: SerializersModule = json.serializersModule

    private val configuration: JsonConfiguration = json.configuration

    // When set, primitive values are written through encodeString as quoted strings (map keys)
    private var forceQuoting: Boolean = false

    // Class discriminator to write as the first property of the next structure
    private var polymorphicDiscriminator: String? = null

    /**
     * This runs on every construction, so the latest encoder built for a mode takes that mode's
     * cache slot.
     */
    init {
        // Register this encoder in the shared cache slot for its mode
        if (modeReuseCache != null) {
            if (modeReuseCache[mode.ordinal] != null || modeReuseCache[mode.ordinal] !== this) {
                modeReuseCache[mode.ordinal] = this
            }
        }
    }

    override fun encodeJsonElement(element: JsonElement) {
        encodeSerializableValue(JsonElement.serializer(), element)
    }

    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = configuration.encodeDefaults

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        // Non-polymorphic serializers, or configuration.useArrayPolymorphism being set, serialize directly with no
        // class discriminator.
        if (serializer !is AbstractPolymorphicSerializer<*> || configuration.useArrayPolymorphism) {
            serializer.serialize(this, value)
            return
        }

        val classDiscriminator = com.bumptech.glide.c.S(serializer.descriptor, json)

        // findPolymorphicSerializer picks the serializer for the runtime class of value and throws
        // when none is registered.
        val polymorphicSerializer = serializer as AbstractPolymorphicSerializer<Any>
        val actualSerializer =
            polymorphicSerializer.findPolymorphicSerializer(this, value as Any)
        val kind = actualSerializer.descriptor.kind
        com.bumptech.glide.c.R(kind)

        // Consumed by beginStructure() when the actual serializer opens its structure.
        polymorphicDiscriminator = classDiscriminator
        // The actual serializer calls beginStructure on this encoder, which writes
        // polymorphicDiscriminator and then clears it.
        actualSerializer.serialize(this, value)
    }

    override fun encodeNull() {
        composer.g("null")
    }

    override fun encodeBoolean(value: Boolean) {
        // With forceQuoting set, a map key such as true is written as the string "true". Otherwise
        // the literal is written unquoted.
        if (forceQuoting) encodeString(value.toString()) else composer.a.write(value.toString())
    }

    override fun encodeByte(value: Byte) {
        if (forceQuoting) encodeString(value.toString()) else composer.c(value)
    }

    override fun encodeShort(value: Short) {
        if (forceQuoting) encodeString(value.toString()) else composer.h(value)
    }

    override fun encodeInt(value: Int) {
        if (forceQuoting) encodeString(value.toString()) else composer.e(value)
    }

    override fun encodeLong(value: Long) {
        if (forceQuoting) encodeString(value.toString()) else composer.f(value)
    }

    override fun encodeFloat(value: Float) {
        // The check runs after the value is written, so for 1.0f/0 the text passed to the
        // exception already contains Infinity.
        if (forceQuoting) encodeString(value.toString()) else composer.a.write(value.toString())
        // Reject NaN and Infinity, Json spec doesn't have them
        if (!configuration.allowSpecialFloatingPointValues && !value.isFinite()) {
            throw j1.j_2.a(composer.a.toString(), value)
        }
    }

    override fun encodeDouble(value: Double) {
        if (forceQuoting) encodeString(value.toString()) else composer.a.write(value.toString())
        // Reject NaN and Infinity, Json spec doesn't have them
        if (!configuration.allowSpecialFloatingPointValues && !value.isFinite()) {
            throw j1.j_2.a(composer.a.toString(), value)
        }
    }

    override fun encodeChar(value: Char) {
        encodeString(value.toString())
    }

    override fun encodeString(value: String) {
        composer.i(value)
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Enums are written by element name. For example, index 1 of a descriptor with elements A
        // and B writes B.
        encodeString(enumDescriptor.getElementName(index))
    }

    /**
     * When b0_2.a accepts the descriptor, the inline value gets a new encoder with no reuse cache,
     * which wraps the composer in e7.g unless it already is one. Otherwise this encoder writes the
     * value itself.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = if (b0_2.a(descriptor)) {
        a0_2(if (composer !is e7.g) e7.g(composer.a, forceQuoting) else composer, json, mode, null)
    } else {
        this
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        // Null values are dropped unless configuration.explicitNulls is set.
        if (value != null || configuration.explicitNulls) {
            super.encodeNullableSerializableElement(descriptor, index, serializer, value)
        }
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        val newMode = j1.j_2.k(descriptor, json)
        if (newMode.a != '\u0000') {
            composer.d(newMode.a)
            composer.a()
        }

        // Write the pending class discriminator as the first property of the structure
        if (polymorphicDiscriminator != null) {
            // The discriminator pair is written like a property. For example, with discriminator
            // "type" and serial name "Dog", the structure starts with the key type and the value
            // Dog.
            composer.b()
            encodeString(polymorphicDiscriminator!!)
            composer.d(':')
            composer.j()
            encodeString(descriptor.serialName)
            polymorphicDiscriminator = null
        }
        // This encoder is reused only when the mode is unchanged. Otherwise a cached encoder for
        // the new mode is used, or a new one that puts itself in the cache during init.
        if (mode === newMode) return this
        return modeReuseCache?.get(newMode.ordinal) ?: a0_2(
            composer,
            json,
            newMode,
            modeReuseCache
        )
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        if (mode.b == '\u0000') return
        composer.k()
        composer.b()
        composer.d(mode.b)
    }

    // A map alternates keys and values; a polymorphic pair is the type name and then the value.
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        when (mode) {
            e0_2.LIST -> {
                if (!composer.b) composer.d(',')
                composer.b()
            }
            e0_2.MAP -> {
                if (!composer.b) {
                    // Even indices are keys: they are preceded by a comma and quoted. Odd indices
                    // are values: they follow a colon and are unquoted.
                    if (index % 2 == 0) {
                        composer.d(',')
                        composer.b()
                        forceQuoting = true
                    } else {
                        composer.d(':')
                        composer.j()
                        forceQuoting = false
                    }
                } else {
                    // In this branch no separator is written, but the element is still quoted like
                    // a key.
                    forceQuoting = true
                    composer.b()
                }
            }
            e0_2.POLY_OBJ -> {
                // Index 1 gets a comma as its separator, not a colon, and quoting is turned off
                // for the value.
                if (index == 0) forceQuoting = true
                if (index == 1) {
                    composer.d(',')
                    composer.j()
                    forceQuoting = false
                }
            }
            else -> {
                // Other modes write each property as name, colon, value, with a comma first unless
                // composer.b is true.
                if (!composer.b) composer.d(',')
                composer.b()
                encodeString(descriptor.getElementName(index))
                composer.d(':')
                composer.j()
            }
        }
        // This always returns true, so the base encoder skips no element.
        return true
    }
}
