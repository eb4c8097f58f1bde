/*
 * Splash screen that configures Firebase Remote Config, starts loading a splash ad and then takes
 * one of two paths. With a network connection it creates a SplashAdHelper and calls g on
 * j_2.f(this) with a ConsentCallback. Without one it observes statusLiveData and hands control to
 * a RatingActionLambda. The view model receives true from an IO coroutine, so the offline observer
 * has a value to react to. Remote config is set up twice: on the default instance with a fetch
 * interval from CacheDuration, and through the shared RemoteConfigService.remoteConfig holder.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.i_2
import android.util.Log
import androidx.camera.core.processing.MultiCallback
import androidx.lifecycle.viewModelScope
import ads.AdsHelper
import app.ui.BindingActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.torvenix.joking.tool.prank.jokesapp.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.j_2
import app.ui.binding.SplashBinding
import app.di.CacheDuration
import dialogs.RatingActionLambda
import app.dispatch.ConsentCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logs
import remoteconfig.RemoteConfigService
import remote.RemoteConfigSettingsInit
import splash.SplashAdHelper
import util.isNetworkConnected
import util.observeOnce

class SplashAct : BindingActivity<SplashBinding, SplashVM>() {
    override fun getLayoutId() = R.layout.activity_splash
    override fun getViewModelClass() = SplashVM::class.java
    override fun setupContent() { }
    /**
     * Assigned only in the network branch of setup, so it stays null offline.
     */
    var adHelper: SplashAdHelper? = null

    override fun onResume() {
        super.onResume()
        val ads = b_2.e()
        val adHelper = adHelper
        // When h() returns true, i_2 runs 1000 ms later on the main looper; the helper is captured
        // now, so a later reassignment of the field is not seen.
        if (ads.h()) {
            Handler(mainLooper).postDelayed(i_2(ads, 1, this, adHelper), 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        val adManager = b_2.e()
        val dialog = adManager.a
        // Dismisses only when the dialog exists and is showing, so stopping with no dialog does
        // nothing.
        if (dialog != null && dialog.isShowing) {
            adManager.a.dismiss()
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        val cacheDuration = CacheDuration.CACHE_DURATION
        Log.e("TAG", "initRemoteConfig: $cacheDuration")
        val instance = FirebaseRemoteConfig.getInstance()
        // The minimum fetch interval is in seconds and comes from CacheDuration.CACHE_DURATION.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheDuration.toLong())
            .build()
        instance.setConfigSettingsAsync(settings)
        instance.setDefaultsAsync(R.xml.remote_config_defaults)
        instance.fetchAndActivate()
        instance.setDefaultsAsync(R.xml.remote_config_defaults)
        instance.fetchAndActivate()
        // Of the three fetchAndActivate calls, only this last one gets a completion listener; it
        // is tied to this activity's lifecycle and receives the instance.
        instance.fetchAndActivate()
            .addOnCompleteListener(this, com.google.firebase.remoteconfig.b_2(instance))

        val remoteConfigService = viewModel.remoteConfigService
        // Lazily create the shared remote config instance
        if (RemoteConfigService.remoteConfig == null) {
            // The lock on RemoteConfigService plus the second null check stops two threads from
            // both assigning; once the holder is set, the outer check skips the lock.
            synchronized(RemoteConfigService) {
                if (RemoteConfigService.remoteConfig == null) {
                    RemoteConfigService.remoteConfig = Firebase.remoteConfig
                }
            }
        }
        val configSettings = remoteConfigSettings(RemoteConfigSettingsInit.INSTANCE)
        RemoteConfigService.remoteConfig?.setConfigSettingsAsync(configSettings)
        RemoteConfigService.remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        val forceUpdate = Ref.BooleanRef()
        val config = RemoteConfigService.remoteConfig
        if (config != null) {
            // Read before the fetch finishes, so it holds the currently active or default value;
            // the BooleanRef box is shared by reference with the MultiCallback.
            forceUpdate.element = config["forceUpdate"].asBoolean()
            // Exceptions thrown synchronously while fetching or registering are logged and not
            // rethrown; failures delivered through the task reach the listener instead.
            try {
                RemoteConfigService.remoteConfig?.fetchAndActivate()
                    ?.addOnCompleteListener(MultiCallback(forceUpdate, 8, config, remoteConfigService) as OnCompleteListener<Boolean>)
            } catch (e: Exception) {
                Logs.log("devlog: fetchRemoteConfig: $e")
            }
        }

        AdsHelper.loadSplashAd(this)
        val vm = viewModel
        vm.viewModelScope.launch(Dispatchers.IO) {
            // postValue from the IO thread hands the value to the main thread, where the offline
            // observer receives it.
            vm.statusLiveData.postValue(true)
        }

        /* Finish activity this if has duplicate*/
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null) {
            // This applies to a launcher MAIN intent when the activity is not the task root;
            // finish() does not stop setup, so the code below still runs.
            if (intent.action == Intent.ACTION_MAIN) {
                finish()
            }
        }
        if (isNetworkConnected()) {
            adHelper = SplashAdHelper(this)
            val consentManager = j_2.f(this)
            // reset is called on b only when both d() and e() return false, and nothing happens
            // when b is null.
            if (consentManager.d().not() && consentManager.e().not()) {
                consentManager.b?.reset()
            }
            consentManager.g(this@SplashAct, ConsentCallback(this, 22))
        } else {
            viewModel.statusLiveData.observeOnce(this@SplashAct, RatingActionLambda(this, 1))
        }

    }
    companion object {
        const val INITIAL_VALUE = 0
    }
}
