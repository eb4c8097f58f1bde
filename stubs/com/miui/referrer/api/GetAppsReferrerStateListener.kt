// Stand-in for Xiaomi's GetApps install-referrer listener (not served), as the AppsFlyer SDK calls it.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
