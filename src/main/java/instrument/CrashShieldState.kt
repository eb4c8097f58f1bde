package instrument

/** Whether the crash shield is on. */
object CrashShieldState {
    @JvmField
    var enabled = false
}
