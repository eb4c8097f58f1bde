package remote

import app.di.CacheDuration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Settings block for remoteConfigSettings: fetched values are kept for CacheDuration.
 */
class RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(CacheDuration.CACHE_DURATION)
    }

    companion object {
        @JvmField
        val INSTANCE = RemoteConfigSettingsInit()
    }
}
