package cloud

import bridge.CloudBridgeState
import com.facebook.x_2
import config.AdConfig

/** Response callbacks for settings requests; kind 0 reads the cloud-bridge settings. */
class SettingsCallback(@JvmField val kind: Int) : x_2.b {
    override fun a(response: x_2.Response) {
        // The first entry of "data" holds the settings; a reply without one changes nothing.
        val data = response.b?.optJSONArray("data")?.optJSONObject(0) ?: return
        CloudBridgeState.settings = AdConfig.toStringMap(data)
        CloudBridgeState.enabled = true
    }
}
