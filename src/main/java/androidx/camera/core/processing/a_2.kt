/*
 * Runs one of ten actions picked by kind, each reading the four slots given at construction. Most
 * kinds cast the slots and forward them to a single static helper in a fixed argument order. Kind
 * 4 does its work inline: it resolves an app name, builds features and text, asks ModelPredictions
 * for an app event, caches it under the fourth slot and may pass it on to PredictedEventProcessor.
 * Kind 7 stores two values on a LevelPlayNativeAd and then notifies its listener.
 */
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
 * The four slots hold different types for each kind, so they are named only by position (kind 4
 * keeps a JSONObject in the first). Each branch casts its slots, so a mismatched kind
 * throws ClassCastException inside run. Any kind outside 0..8 falls to the last branch.
 */
class a_2(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val first = first as DefaultSurfaceProcessor
                val second = second as DynamicRange
                val third = third as ShaderProvider
                val fourth = fourth as CallbackToFutureAdapter.Completer<Void>
                // Forwards the processor, dynamic range, shader provider and completer in slot
                // order; this branch hands the completer on and does not complete it.
                DefaultSurfaceProcessor.k(first, second, third, fourth)
            }
            1 -> {
                val first = first as com.applovin.impl.adview.q_2
                val second = second as ViewGroup
                val third = third as Context
                val fourth = fourth as AppLovinFullscreenAdViewObserver
                // The call order differs from the slot order: the third and fourth slots come
                // before the second.
                com.applovin.impl.adview.q_2.a(first, third, fourth, second)
            }
            2 -> {
                val first = first as MaxFullscreenAdImpl
                val second = second as String
                val third = third as String
                val fourth = fourth as Activity
                // Both middle slots are Strings, so swapping them at the call site still passes
                // every cast but hands MaxFullscreenAdImpl.a its two Strings in swapped positions.
                MaxFullscreenAdImpl.a(first, second, third, fourth)
            }
            3 -> {
                val first = first as AppLovinAdViewEventListener
                val second = second as AppLovinAd
                val third = third as AppLovinAdView
                val fourth = fourth as AppLovinAdViewDisplayErrorCode
                // The helper is a static in a utility class rather than in the listener's class;
                // the four slots go in order.
                m.r(first, second, third, fourth)
            }
            4 -> {
                val first = first as JSONObject
                val second = second as String
                val third = third as ButtonClickHandler
                val fourth = fourth as String
                try {
                    // Kind 4 builds features from the lowercased app name and the JSON, then text
                    // from the second slot and the screen name. A prediction is cached and processed only
                    // when both the features and the predictions are non-null.
                    val context = com.facebook.q_2.a()
                    // falls back to the application label, or to an empty name when that fails
                    val appName: String =
                        try {
                            // If this check throws, the inner catch makes the name an empty
                            // string, and the prediction still goes ahead with it.
                            AppHelper.checkSdkInitialized()
                            // A non-null d is used as the name as it is; the label is read from
                            // the application info only when d is null.
                            com.facebook.q_2.d ?: run {
                                val applicationInfo: ApplicationInfo = context.applicationInfo
                                val labelRes = applicationInfo.labelRes
                                // A labelRes of 0 means there is no string resource, so the plain
                                // label text is used; otherwise the resource string is looked up.
                                if (labelRes == 0) {
                                    applicationInfo.nonLocalizedLabel.toString()
                                } else {
                                    context.getString(labelRes)
                                }
                            }
                        } catch (e: Exception) {
                            ""
                        }
                    // Lowercasing follows the device's default locale, so the same name can give
                    // different features on devices set to different languages.
                    val lowerName = appName.lowercase(Locale.getDefault())
                    val features = com.bumptech.glide.d_2.T(lowerName, first)
                    val text = com.bumptech.glide.d_2.Z(second, third.screenName, lowerName)
                    if (features != null) {
                        val predictions =
                            ModelPredictions.predict(ModelTask.MTML_APP_EVENT_PREDICTION, arrayOf(features), arrayOf(text))
                        if (predictions != null) {
                            // Index 0 is the result for that single input; an empty array throws
                            // here, and the outer catch drops it before anything is cached.
                            val event = predictions[0]
                            PredictionCache.put(fourth, event)
                            // "other" is still cached under the fourth slot, but it is not
                            // processed.
                            if (event != "other") {
                                PredictedEventProcessor.process(event, second, features)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // prediction failures are ignored
                }
            }
            5 -> {
                val first = first as DefaultScheduler
                val second = second as TransportContext
                val third = third as TransportScheduleCallback
                val fourth = fourth as EventInternal
                // Passes the scheduler to a static on its own class, followed by the context,
                // callback and event in slot order.
                DefaultScheduler.a(first, second, third, fourth)
            }
            6 -> {
                val first = first as IronSourceNativeAdAdapter
                val second = second as JSONObject
                val third = third as NativeAdSmashListener
                val fourth = fourth as String
                // Forwards the adapter, the JSONObject, the smash listener and the String in slot
                // order.
                IronSourceNativeAdAdapter.a(first, second, third, fourth)
            }
            7 -> {
                val first = first as LevelPlayNativeAd
                val second = second as AdapterNativeAdData
                val third = third as AdapterNativeAdViewBinder
                val fourth = fourth as AdInfo
                // The data and binder are set before the listener is called, so onAdLoaded sees
                // them. When c is null the fields are still set and no one is notified.
                first.e = second
                first.f = third
                val listener: LevelPlayNativeAdListener? = first.c
                listener?.onAdLoaded(first, fourth)
            }
            8 -> {
                val first = first as com.nlbn.ads.util.r_2
                val second = second as com.facebook.applinks.b_2
                val third = third as Context
                val fourth = fourth as InterstitialAd
                // Takes the same first two types as kind 28 of b_2, but with a Context and an
                // InterstitialAd, and passes the slots in their own order rather than reversed.
                com.nlbn.ads.util.r_2.f(first, second, third, fourth)
            }
            else -> {
                val first = first as File
                val second = second as com.vungle.ads.internal.load.e_2
                val third = third as n_2
                val fourth = fourth as h_2
                // Here the helper belongs to the second slot's class, e_2, and it receives the
                // File before the e_2 instance.
                com.vungle.ads.internal.load.e_2.b(first, second, third, fourth)
            }
        }
    }
}
