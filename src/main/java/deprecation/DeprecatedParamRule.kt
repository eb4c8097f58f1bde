package deprecation

/** The parameters that are deprecated for one event name. */
class DeprecatedParamRule(val eventName: String, var params: List<String>)
