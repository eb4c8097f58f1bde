package features

import org.json.JSONArray

/** The rule-matching feature: its settings and whether it is on. */
object FeatureState {
    @JvmField
    var settings: JSONArray? = null

    @JvmField
    var enabled = false
}
