/*
 * Describes an enum for kotlinx.serialization. addElement appends constant names in call order,
 * and every index-based query reads that same names list, so an element's index is its constant's
 * position among the added names.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class, SealedSerializationApi::class)

package descriptor

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/** The descriptor of an enum: one element per constant, added by name in declaration order. */
class EnumTypeDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)

    override val kind: SerialKind = SerialKind.ENUM

    /**
     * isOptional is ignored, and isElementOptional reports false for every element.
     */
    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
    }

    override fun getElementName(index: Int): String = names[index]

    /**
     * indexOf gives -1 for a name never added, which maps to UNKNOWN_NAME. With duplicate names,
     * the first one wins.
     */
    override fun getElementIndex(name: String): Int =
        names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    /**
     * Builds a new OBJECT descriptor on each call, named serialName.constant; for example,
     * Color.RED for index 0 when RED was added first.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = false
}
