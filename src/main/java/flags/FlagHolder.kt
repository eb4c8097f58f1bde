package flags

/** A process-wide flag. */
object FlagHolder {
    @JvmField
    var flag: Boolean = false
}
