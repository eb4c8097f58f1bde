package restrictive

/** The restricted parameters of one event name, each with its restriction type. */
class RestrictiveParamEntry(val eventName: String, var params: Map<String, String>)
