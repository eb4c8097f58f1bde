package validation

import com.facebook.FacebookSdkNotInitializedException
import com.facebook.q_2

/** The same check as AppHelper.checkSdkInitialized, which does not compile yet. */
object SdkValidator {
    fun ensureInitialized() {
        if (!q_2.h()) {
            throw FacebookSdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
        }
    }
}
