package e7

/**
 * Writes JSON tokens to the writer a. b is true until the first item of the current structure is
 * written. This composer writes compact JSON, so indenting and spacing write nothing.
 */
open class f_2(@JvmField val a: JsonWriter) {
    @JvmField
    var b = true

    /** Opens a structure: its first item comes next. */
    open fun a() {
        b = true
    }

    /** Marks that an item is being written. */
    open fun b() {
        b = false
    }

    open fun j() = Unit

    open fun k() = Unit

    fun d(value: Char) = a.write(value.toString())

    fun g(value: String) = a.write(value)

    open fun c(value: Byte) = a.write(value.toString())

    open fun h(value: Short) = a.write(value.toString())

    open fun e(value: Int) = a.write(value.toString())

    open fun f(value: Long) = a.write(value.toString())

    open fun i(value: String) = a.quoted(value)
}
