package errors

/** Text of an error for the log. */
object ErrorFormatter {
    @JvmStatic
    fun describe(e: Throwable): String = e.message ?: e.toString()
}
