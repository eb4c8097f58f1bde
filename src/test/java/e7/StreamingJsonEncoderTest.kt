/*
 * Tests a streaming JSON encoder, set up in encode over a JsonWriter, against
 * kotlinx.serialization's own Json output. Each check writes a value through that encoder and
 * compares the text with a hand-written string. It then requires the library's encodeToString to
 * produce the same string, so every expectation is tied to the library. The shared json carries a
 * module registering Dog under Animal, which the polymorphic case needs; tests that change a
 * setting pass their own Json.
 */
package e7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StreamingJsonEncoderTest {
    interface Animal
    class Dog(val name: String?) : Animal
    object DogSerializer : KSerializer<Dog> {
        /**
         * The serial name "dog" becomes the discriminator value in polymorphic output, and name is
         * element 0.
         */
        override val descriptor = buildClassSerialDescriptor("dog") { element<String?>("name") }
        override fun serialize(encoder: Encoder, value: Dog) = encoder.encodeStructure(descriptor) {
            // The nullable element call leaves it to the format whether a null name is written or
            // left out.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        override fun deserialize(decoder: Decoder): Dog = throw UnsupportedOperationException()
    }

    private val module = SerializersModule { polymorphic(Animal::class) { subclass(Dog::class, DogSerializer) } }
    private val json = Json { serializersModule = module }

    private fun <T> encode(json: Json, serializer: SerializationStrategy<T>, value: T): String {
        val writer = JsonWriter()
        // The last argument has one null slot per e0_2 entry; the text collects in writer, which
        // becomes the result.
        a0_2(f_2(writer), json, e0_2.OBJ, arrayOfNulls(e0_2.entries.size)).encodeSerializableValue(serializer, value)
        return writer.toString()
    }

    /** Each value is written exactly as the library's own JSON encoder writes it. */
    private fun <T> check(json: Json, serializer: SerializationStrategy<T>, value: T, expected: String) {
        assertEquals(expected, encode(json, serializer, value))
        // A wrong expected string therefore fails here even if the custom encoder happens to match
        // it.
        assertEquals(json.encodeToString(serializer, value), expected)
    }

    @Test
    fun writesMapsListsElementsUnsignedAndPolymorphicValues() {
        check(json, MapSerializer(Int.serializer(), ListSerializer(Boolean.serializer())), mapOf(1 to listOf(true), 2 to listOf()),
            """{"1":[true],"2":[]}""")
        check(json, JsonElement.serializer(), buildJsonObject { put("q", "a\"b\n"); putJsonArray("n") { add(kotlinx.serialization.json.JsonNull) } },
            """{"q":"a\"b\n","n":[null]}""")
        // UInt.MAX_VALUE must come out as 4294967295, not as -1, its signed Int bits.
        check(json, ListSerializer(UInt.serializer()), listOf(UInt.MAX_VALUE, 1u), "[4294967295,1]")
        check(json, MapSerializer(UInt.serializer(), String.serializer()), mapOf(UInt.MAX_VALUE - 1u to "big", 9u to "nine"),
            """{"4294967294":"big","9":"nine"}""")
        check(json, PolymorphicSerializer(Animal::class), Dog("rex"), """{"type":"dog","name":"rex"}""")
    }

    @Test
    fun nullsAreDroppedOnlyWithoutExplicitNulls() {
        // With explicitNulls on by default the null property is written; turned off, the whole
        // property goes, leaving {}.
        check(json, DogSerializer, Dog(null), """{"name":null}""")
        check(Json { explicitNulls = false }, DogSerializer, Dog(null), "{}")
    }

    @Test
    fun nonFiniteNumbersAreRejectedUnlessAllowed() {
        // Only the custom encoder is run here, since check needs an output string.
        assertThrows(SerializationException::class.java) { encode(json, ListSerializer(Double.serializer()), listOf(1.0, Double.NaN)) }
        check(Json { allowSpecialFloatingPointValues = true }, ListSerializer(Float.serializer()), listOf(Float.POSITIVE_INFINITY), "[Infinity]")
    }
}
