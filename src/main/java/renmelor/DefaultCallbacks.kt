package renmelor

import app.attributes.TypeAttributes
import app.language.LanguageItem
import app.model.ToolCategoryItem
import app.model.ToolDetailItem
import app.simpletypes.KotlinSimpleType
import app.types.KotlinClassRef
import kotlin.jvm.internal.o_2

/**
 * Default lambdas: no-op item clicks, an equality check and type lookups for a class
 * with its type arguments.
 */
object DefaultCallbacks {

    /**
     * These defaults let adapters call onItemClick before a screen assigns one; clicks then do
     * nothing.
     */
    val NOOP_CATEGORY_CLICK: (Int, ToolCategoryItem) -> Unit = { _, _ -> }
    val NOOP_TOOL_CLICK: (Int, ToolDetailItem) -> Unit = { _, _ -> }
    val NOOP_SOUND_CLICK: (Int, ToolDetailItem) -> Unit = { _, _ -> }
    val NOOP_LANGUAGE_CLICK: (Int, LanguageItem) -> Unit = { _, _ -> }
    /**
     * Uses structural ==, so two nulls count as equal.
     */
    val EQUALS_CHECK: (Any?, Any?) -> Boolean = { a, b -> a == b }
    val CLASS_TYPES_MAPPER: (KotlinClassRef, List<*>) -> KotlinSimpleType? = ::createType
    val NULLABLE_CLASS_TYPES_MAPPER: (KotlinClassRef, List<*>) -> KotlinSimpleType? = ::createNullableType

    fun createType(clazz: KotlinClassRef, types: List<*>): KotlinSimpleType? {
        // The !! throws NullPointerException if o_2.D returns null.
        val parameterTypes = o_2.D(TypeAttributes.DEFAULT, types, true)!!
        return o_2.z(clazz, types, parameterTypes)
    }

    fun createNullableType(clazz: KotlinClassRef, types: List<*>): KotlinSimpleType? {
        val parameterTypes = o_2.D(TypeAttributes.DEFAULT, types, true)!!
        val type = o_2.z(clazz, types, parameterTypes)
        // A null from o_2.z comes back as null and never reaches c.b0.
        return if (type != null) com.bumptech.glide.c.b0(type) else null
    }
}
