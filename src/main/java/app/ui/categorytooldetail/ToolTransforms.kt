package app.ui.categorytooldetail

import d7.j_2
import d7.l_2
import json.stream.d0_2
import kotlin.jvm.internal.o_2
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.model.ToolDetailItem

/**
 * kind selects the behaviour, and the companion holds one shared instance per kind. Go by kind,
 * not the field name: CATEGORY_PLAIN (2) returns its input unchanged and CATEGORY_MAPPED (3)
 * always returns null.
 */
class ToolTransforms(val kind: Int) : (Any?) -> Any? {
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

    fun transformItem(item: ToolDetailItem): ToolDetailItem = item.copy()

    fun transformCategory(c1: n6.c): z6.b_2? =
        when (kind) {
            // Kind 4 returns the lookup as is. Kind 5 passes a non-null result through one more
            // call, and null stays null.
            4 -> o_2.C(c1)
            else -> o_2.C(c1)?.let { com.bumptech.glide.c.b0(it) }
        }

    fun describeSerializer(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            // Kind 6 adds nothing. Kind 7 adds five elements, and their order here fixes their
            // descriptor indices 0 to 4.
            6 -> {}
            else -> {
                builder.element("JsonPrimitive", l_2(i1.a_2.q))
                builder.element("JsonNull", l_2(i1.a_2.r))
                builder.element("JsonLiteral", l_2(i1.a_2.s))
                builder.element("JsonObject", l_2(i1.a_2.t))
                builder.element("JsonArray", l_2(i1.a_2.u))
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return transformItem(p1 as ToolDetailItem)
            1 -> return transformItem(p1 as ToolDetailItem)
            2 -> return p1
            3 -> { p1 as Throwable?; return null }
            4 -> return transformCategory(p1 as n6.c)
            5 -> return transformCategory(p1 as n6.c)
            6 -> { describeSerializer(p1 as ClassSerialDescriptorBuilder); return Unit }
            7 -> { describeSerializer(p1 as ClassSerialDescriptorBuilder); return Unit }
            else -> {
                // Any kind above 7 writes the key through d0_2.a, then a colon, then the value's
                // string form.
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String?
                val value = entry.value as j_2?
                return buildString { d0_2.a(this, key); append(':').append(value) }
            }
        }
    }
}
