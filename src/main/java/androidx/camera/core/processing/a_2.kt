package androidx.camera.core.processing

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import androidx.camera.core.DynamicRange
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.m
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.vungle.ads.internal.downloader.n_2
import com.vungle.ads.internal.load.h_2
import events.PredictedEventProcessor
import java.io.File
import java.util.Locale
import model.ModelPredictions
import model.ModelTask
import org.json.JSONObject
import suggestions.ButtonClickHandler
import suggestions.PredictionCache
import app.util.AppHelper

/**
 * The four slots hold different types for each kind, and the field names do not describe them
 * (kind 4 keeps a JSONObject in callback). Each branch casts its slots, so a mismatched kind
 * throws ClassCastException inside run. Any kind outside 0..8 falls to the last branch.
 */
class a_2(
    @JvmField val callback: Any,
    @JvmField val extras: Any,
    @JvmField val deviceData: Any,
    @JvmField val fusedLocation: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callback = callback as DefaultSurfaceProcessor
                val extras = extras as DynamicRange
                val deviceData = deviceData as ShaderProvider
                val fusedLocation = fusedLocation as CallbackToFutureAdapter.Completer<Void>
                DefaultSurfaceProcessor.k(callback, extras, deviceData, fusedLocation)
            }
            1 -> {
                val callback = callback as com.applovin.impl.adview.q_2
                val extras = extras as ViewGroup
                val deviceData = deviceData as Context
                val fusedLocation = fusedLocation as AppLovinFullscreenAdViewObserver
                // The call order differs from the slot order: deviceData and fusedLocation come
                // before extras.
                com.applovin.impl.adview.q_2.a(callback, deviceData, fusedLocation, extras)
            }
            2 -> {
                val callback = callback as MaxFullscreenAdImpl
                val extras = extras as String
                val deviceData = deviceData as String
                val fusedLocation = fusedLocation as Activity
                MaxFullscreenAdImpl.a(callback, extras, deviceData, fusedLocation)
            }
            3 -> {
                val callback = callback as AppLovinAdViewEventListener
                val extras = extras as AppLovinAd
                val deviceData = deviceData as AppLovinAdView
                val fusedLocation = fusedLocation as AppLovinAdViewDisplayErrorCode
                m.r(callback, extras, deviceData, fusedLocation)
            }
            4 -> {
                val callback = callback as JSONObject
                val extras = extras as String
                val deviceData = deviceData as ButtonClickHandler
                val fusedLocation = fusedLocation as String
                try {
                    // Kind 4 builds features from the lowercased app name and the JSON, then text
                    // from extras and the screen name. A prediction is cached and processed only
                    // when both the features and the predictions are non-null.
                    val context = com.facebook.q_2.a()
                    // falls back to the application label, or to an empty name when that fails
                    val appName: String =
                        try {
                            // This call is inside the try, so if it throws, the name becomes ""
                            // and is not read from the label.
                            AppHelper.checkSdkInitialized()
                            // A non-null d is used as it stands, and the label is read only when d
                            // is null.
                            com.facebook.q_2.d ?: run {
                                val applicationInfo: ApplicationInfo = context.applicationInfo
                                val labelRes = applicationInfo.labelRes
                                // labelRes 0 means the label is not a string resource, so
                                // nonLocalizedLabel is used instead.
                                if (labelRes == 0) {
                                    applicationInfo.nonLocalizedLabel.toString()
                                } else {
                                    context.getString(labelRes)
                                }
                            }
                        } catch (e: Exception) {
                            ""
                        }
                    // The default locale is used, so the same label can lowercase differently on
                    // devices with different locales.
                    val lowerName = appName.lowercase(Locale.getDefault())
                    val features = com.bumptech.glide.d_2.T(lowerName, callback)
                    val text = com.bumptech.glide.d_2.Z(extras, deviceData.screenName, lowerName)
                    if (features != null) {
                        val predictions =
                            ModelPredictions.predict(ModelTask.MTML_APP_EVENT_PREDICTION, arrayOf(features), arrayOf(text))
                        if (predictions != null) {
                            // Only one feature row and one text are passed, so only the first
                            // prediction is used.
                            val event = predictions[0]
                            PredictionCache.put(fusedLocation, event)
                            // "other" is still cached under fusedLocation, but it is not
                            // processed.
                            if (event != "other") {
                                PredictedEventProcessor.process(event, extras, features)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // prediction failures are ignored
                }
            }
            5 -> {
                val callback = callback as DefaultScheduler
                val extras = extras as TransportContext
                val deviceData = deviceData as TransportScheduleCallback
                val fusedLocation = fusedLocation as EventInternal
                DefaultScheduler.a(callback, extras, deviceData, fusedLocation)
            }
            6 -> {
                val callback = callback as IronSourceNativeAdAdapter
                val extras = extras as JSONObject
                val deviceData = deviceData as NativeAdSmashListener
                val fusedLocation = fusedLocation as String
                IronSourceNativeAdAdapter.a(callback, extras, deviceData, fusedLocation)
            }
            7 -> {
                val callback = callback as LevelPlayNativeAd
                val extras = extras as AdapterNativeAdData
                val deviceData = deviceData as AdapterNativeAdViewBinder
                val fusedLocation = fusedLocation as AdInfo
                // The data and the binder are stored on the ad before the listener is told, so
                // onAdLoaded sees them set. If c is null, they are stored and no one is notified.
                callback.e = extras
                callback.f = deviceData
                val listener: LevelPlayNativeAdListener? = callback.c
                listener?.onAdLoaded(callback, fusedLocation)
            }
            8 -> {
                val callback = callback as com.nlbn.ads.util.r_2
                val extras = extras as com.facebook.applinks.b_2
                val deviceData = deviceData as Context
                val fusedLocation = fusedLocation as InterstitialAd
                com.nlbn.ads.util.r_2.f(callback, extras, deviceData, fusedLocation)
            }
            else -> {
                val callback = callback as File
                val extras = extras as com.vungle.ads.internal.load.e_2
                val deviceData = deviceData as n_2
                val fusedLocation = fusedLocation as h_2
                com.vungle.ads.internal.load.e_2.b(callback, extras, deviceData, fusedLocation)
            }
        }
    }
}
