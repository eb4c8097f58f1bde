/*
 * Wraps a set of small functions behind one invoke, choosing the function by kind. Kinds 0 and 1
 * copy a ToolDetailItem, and kind 2 returns its argument unchanged. Kind 3 accepts a Throwable and
 * returns null. Kinds 4 and 5 look up a serializer for a class. Kinds 6 and 7 add elements to a
 * descriptor builder, and higher kinds format a map entry as JSON text.
 */
package app.ui.categorytooldetail

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializerOrNull
import app.model.ToolDetailItem

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class ToolTransforms(val kind: Int) : (Any?) -> Any? {
    /**
     * Each constant is a shared instance for kinds 0 to 8. Any other kind acts like kind 8 in
     * invoke.
     */
    companion object {
        @JvmField val ITEM_IDENTITY = ToolTransforms(0)
        @JvmField val ITEM_COPY = ToolTransforms(1)
        @JvmField val CATEGORY_PLAIN = ToolTransforms(2)
        @JvmField val CATEGORY_MAPPED = ToolTransforms(3)
        @JvmField val SERIAL_NOOP = ToolTransforms(4)
        @JvmField val SERIAL_JSON = ToolTransforms(5)
        @JvmField val PAIR_FORMAT = ToolTransforms(6)
        @JvmField val ENTRY_FORMAT = ToolTransforms(7)
        @JvmField val KEY_FORMAT = ToolTransforms(8)
    }

    /**
     * copy() is shallow: field values are shared with the original, not duplicated.
     */
    fun transformItem(item: ToolDetailItem): ToolDetailItem = item.copy()

    /**
     * Returns null when no serializer is found for the class. Only kind 4 returns the serializer
     * without the nullable wrapper.
     */
    fun transformCategory(c1: KClass<Any>): KSerializer<out Any?>? =
        when (kind) {
            4 -> c1.serializerOrNull()
            else -> c1.serializerOrNull()?.let { it.nullable }
        }

    fun describeSerializer(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            // Kind 6 leaves the builder empty, while every other kind adds five elements in the
            // order shown.
            6 -> {}
            else -> {
                builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
                builder.element("JsonNull", JsonNull.serializer().descriptor)
                // JsonLiteral is described as a primitive STRING under its qualified name.
                builder.element("JsonLiteral", PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING))
                builder.element("JsonObject", JsonObject.serializer().descriptor)
                builder.element("JsonArray", JsonArray.serializer().descriptor)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return transformItem(p1 as ToolDetailItem)
            1 -> return transformItem(p1 as ToolDetailItem)
            2 -> return p1
            // The cast only rejects a non-Throwable; the value itself is ignored.
            3 -> { p1 as Throwable?; return null }
            4 -> return transformCategory(p1 as KClass<Any>)
            5 -> return transformCategory(p1 as KClass<Any>)
            6 -> { describeSerializer(p1 as ClassSerialDescriptorBuilder); return Unit }
            7 -> { describeSerializer(p1 as ClassSerialDescriptorBuilder); return Unit }
            else -> {
                // Any kind above 7 writes the key quoted as a JSON string, then a colon, then the
                // value's string form.
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String?
                val value = entry.value as JsonElement?
                return buildString { append(JsonPrimitive(key)); append(':').append(value) }
            }
        }
    }
}
