package bridge

/** The conversions-API bridge: on once its settings (endpoint, dataset, key) have been received. */
object CloudBridgeState {
    @JvmField
    var enabled = false

    @JvmField
    var settings: Map<String, String> = emptyMap()
}
