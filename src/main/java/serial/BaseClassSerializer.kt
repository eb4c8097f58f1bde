package serial

import kotlin.reflect.KClass

/** A polymorphic serializer's base class and annotations, from which its descriptor is built. */
class BaseClassSerializer(val baseClass: KClass<*>, val annotations: List<Annotation> = emptyList())
