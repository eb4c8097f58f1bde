/*
 * Sets up the process at startup: registers a connectivity broadcast receiver, plants a log tree,
 * initialises AppsFlyer attribution and ad-revenue tracking, then Firebase and Remote Config.
 * Firebase must be initialised before the Remote Config instance is obtained. Remote Config is
 * cleared, configured and given defaults, then fetched asynchronously, with completion delivered
 * to the a_2 listener built from this application. onConfigurationChanged reapplies the saved
 * language after each configuration change.
 */
package com.torvenix.joking.tool.prank.jokesapp

import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import app.di.GeneratedApplication
import app.util.AppHelper
import androidx.camera.camera2.internal.compat.workaround.a_2
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct
import com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashAct
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.v_2
import logging.LogTree
import logger.AppLogger
import receiver.NetworkChangeReceiver

class App : GeneratedApplication() {
    companion object {
        @JvmField
        var initialized = false;
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppHelper.applySavedLanguage(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Registered on the application context, so the receiver stays active for the life of the
        // process.
        registerReceiver(NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        AppLogger.plant(LogTree())

        b_2.d().b(SplashAct::class.java);
        b_2.d().b(PermissionAct::class.java);
        // Lazily creates the shared v_2 instance so the non-null assertion below cannot fail.
        if (v_2.b == null) {
            v_2.b = v_2()
        }
        val appsFlyerSwitch = v_2.b!!
        val appsFlyerKey = getString(R.string.app_flyer)
        appsFlyerSwitch.a = true
        AppsFlyerLib.getInstance().init(appsFlyerKey, null, this)
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerAdRevenue.initialize(
            AppsFlyerAdRevenue.Builder(this).build()
        )
        AppsFlyerLib.getInstance().setDebugLog(false)

        FirebaseApp.initializeApp(baseContext)
        val listener = a_2(this, 27)
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Discards previously fetched and activated values, so each launch starts from defaults
        // until the new fetch activates.
        mFirebaseRemoteConfig.reset()

        // Backend fetches are allowed at most once per 3600 seconds, one hour.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // Defaults used until fetched values are activated
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // This runs asynchronously; onCreate returns before the listener fires, so early reads see
        // the defaults.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(listener)
    }

}
