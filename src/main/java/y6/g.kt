package y6

/** A task that a lambda runs by calling b. */
fun interface g {
    fun b()
}
