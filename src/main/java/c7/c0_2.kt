package c7

/** An enum serializer's annotations, which its descriptor builder takes over. */
open class c0_2(@JvmField val d: List<Annotation>)
