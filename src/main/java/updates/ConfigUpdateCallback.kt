package updates

import com.google.firebase.remoteconfig.ConfigUpdate

/** Receives each real-time remote-config update. */
fun interface ConfigUpdateCallback {
    fun onUpdate(configUpdate: ConfigUpdate)
}
