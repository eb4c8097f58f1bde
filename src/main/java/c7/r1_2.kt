package c7

import kotlinx.serialization.KSerializer

/** A triple's serializer: the serializers of its first, second and third values. */
open class r1_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
