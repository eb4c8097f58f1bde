package restrictive

/** Restrictive data filtering: the restricted parameters per event and the events to process. */
object RestrictiveDataFilter {
    @JvmField
    var enabled = false

    @JvmField
    val restrictiveParams = ArrayList<RestrictiveParamEntry>()

    @JvmField
    val restrictedEvents = HashSet<String>()
}
