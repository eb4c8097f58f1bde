package model

/** Floats of the given shape, stored flat: their count is the product of the dimensions. */
class Tensor(@JvmField val shape: IntArray) {
    @JvmField
    val data = FloatArray(shape.fold(1) { count, dimension -> count * dimension })
}
