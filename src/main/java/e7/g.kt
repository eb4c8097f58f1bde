package e7

/** A composer for unsigned numbers: the signed bits are written as their unsigned value. */
class g(writer: JsonWriter, private val forceQuoting: Boolean) : f_2(writer) {
    private fun write(value: String) = if (forceQuoting) i(value) else a.write(value)

    override fun c(value: Byte) = write(value.toUByte().toString())

    override fun h(value: Short) = write(value.toUShort().toString())

    override fun e(value: Int) = write(value.toUInt().toString())

    override fun f(value: Long) = write(value.toULong().toString())
}
