package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the shared remote config that SplashAct sets up; AdConfig reads its ad switches here.
 */
class RemoteConfigService {
    companion object {
        @Volatile
        var remoteConfig: FirebaseRemoteConfig? = null

        /**
         * The activated value of [key], else its default; the app's instance stands in until
         * SplashAct sets the shared one.
         */
        fun flag(key: String): Boolean =
            (remoteConfig ?: FirebaseRemoteConfig.getInstance()).getBoolean(key)
    }
}
