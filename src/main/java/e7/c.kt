package e7

import kotlinx.serialization.json.JsonElement

/** A JSON tree encoder: the stack of element tags and where each finished element is put. */
abstract class c {
    @JvmField
    val a = ArrayList<String>()

    abstract fun O(key: String, element: JsonElement)
}
