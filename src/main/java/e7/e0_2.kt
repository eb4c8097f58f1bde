package e7

/** How a structure is written: its opening (a) and closing (b) characters. */
enum class e0_2(@JvmField val a: Char, @JvmField val b: Char) {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']'),
}
