@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package renmelor

import app.language.LanguageItem
import app.model.ToolCategoryItem
import app.model.ToolDetailItem
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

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
    val CLASS_TYPES_MAPPER: (KClass<Any>, List<KType>) -> KSerializer<out Any?>? = ::createType
    val NULLABLE_CLASS_TYPES_MAPPER: (KClass<Any>, List<KType>) -> KSerializer<out Any?>? = ::createNullableType

    fun createType(clazz: KClass<Any>, types: List<KType>): KSerializer<out Any?>? {
        // The !! throws NullPointerException if serializersForParameters returns null.
        val parameterTypes = EmptySerializersModule().serializersForParameters(types, true)!!
        return clazz.parametrizedSerializerOrNull(parameterTypes) { types[0].classifier }
    }

    fun createNullableType(clazz: KClass<Any>, types: List<KType>): KSerializer<out Any?>? {
        val parameterTypes = EmptySerializersModule().serializersForParameters(types, true)!!
        val type = clazz.parametrizedSerializerOrNull(parameterTypes) { types[0].classifier }
        // A null lookup comes back as null and is never made nullable.
        return if (type != null) type.nullable else null
    }
}
