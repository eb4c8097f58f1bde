package androidx.camera.core.processing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.camera.core.ImageProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.room.QueryInterceptorDatabase
import com.applovin.exoplayer2.c.h_2
import com.applovin.exoplayer2.m.n_2
import com.applovin.exoplayer2.v_2
import com.applovin.impl.sdk.network.f_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFa1cSDK
import com.appsflyer.internal.AFc1iSDK
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.b0_2
import com.facebook.login.q_2
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * The primary constructor takes kind second and deviceData last. That differs from the secondary
 * constructor, so argument order matters at each call site.
 */
class b_2(
    @JvmField val callback: Any,
    @JvmField val kind: Int,
    @JvmField val extras: Any?,
    @JvmField val deviceData: Any,
) : Runnable {
    /**
     * This form takes deviceData before extras and kind last, and it requires extras to be a
     * Runnable.
     */
    constructor(callback: Any, deviceData: Any, extras: Runnable, kind: Int) : this(
        callback,
        kind,
        extras,
        deviceData,
    )

    /**
     * Each kind casts the three slots to its own types. Any kind not listed, including negatives
     * and values above 28, reaches the last branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val callback = callback as DefaultSurfaceProcessor
                val extras = extras as Runnable
                val deviceData = deviceData as Runnable
                DefaultSurfaceProcessor.j(callback, extras, deviceData)
            }
            1 -> {
                val callback = callback as InternalImageProcessor
                val extras = extras as ImageProcessor.Request
                val deviceData = deviceData as CallbackToFutureAdapter.Completer<ImageProcessor.Response>
                InternalImageProcessor.a(callback, extras, deviceData)
            }
            2 -> {
                val callback = callback as SurfaceProcessorNode
                val extras = extras as SurfaceEdge
                val deviceData = deviceData as MutableMap.MutableEntry<*, *>
                SurfaceProcessorNode.b(callback, extras, deviceData)
            }
            3 -> {
                val callback = callback as AudioSource
                val extras = extras as Executor
                val deviceData = deviceData as AudioSource.AudioSourceCallback
                AudioSource.j(callback, extras, deviceData)
            }
            4 -> {
                val callback = callback as BufferedAudioStream
                val extras = extras as AudioStream.AudioStreamCallback
                val deviceData = deviceData as Executor
                BufferedAudioStream.c(callback, extras, deviceData)
            }
            5 -> {
                val db = callback as QueryInterceptorDatabase
                // Kinds 5 and 6 differ only in the shape of the arguments: kind 5 passes an Array
                // and kind 6 a List.
                val sql = extras as String
                val args = deviceData as Array<Any>
                QueryInterceptorDatabase.reportQuery(db, sql, args)
            }
            6 -> {
                val db = callback as QueryInterceptorDatabase
                val sql = extras as String
                val args = deviceData as List<*>
                QueryInterceptorDatabase.reportQuery(db, sql, args)
            }
            7 -> {
                val callback = callback as com.applovin.exoplayer2.b.g.a_2
                val extras = extras as v_2
                val deviceData = deviceData as h_2
                com.applovin.exoplayer2.b.g.a_2.h(callback, extras, deviceData)
            }
            8 -> {
                val callback = callback as com.applovin.exoplayer2.d.g.a_2
                val extras = extras as com.applovin.exoplayer2.d.g
                val deviceData = deviceData as Exception
                com.applovin.exoplayer2.d.g.a_2.a(callback, extras, deviceData)
            }
            9 -> {
                val callback = callback as com.applovin.exoplayer2.h.q_2.a_2
                val extras = extras as com.applovin.exoplayer2.h.q_2
                val deviceData = deviceData as com.applovin.exoplayer2.h.m
                com.applovin.exoplayer2.h.q_2.a_2.c(callback, extras, deviceData)
            }
            10 -> {
                val callback = callback as n_2.a_2
                val extras = extras as v_2
                val deviceData = deviceData as h_2
                n_2.a_2.i(callback, extras, deviceData)
            }
            11 -> {
                val callback = callback as com.applovin.impl.sdk.network.i_2
                val extras = extras as AppLovinPostbackListener
                val deviceData = deviceData as com.applovin.impl.sdk.n_2
                // The handler for this kind is in a different class from the callback's.
                com.applovin.impl.adview.d_2.b(callback, extras, deviceData)
            }
            12 -> {
                val callback = callback as com.applovin.impl.mediation.d.b_2
                val extras = extras as com.applovin.impl.mediation.b.h_2
                val deviceData = deviceData as com.applovin.impl.mediation.b.g.a_2
                com.applovin.impl.mediation.d.b_2.a(callback, extras, deviceData)
            }
            13 -> {
                val callback = callback as com.applovin.impl.privacy.a.c
                val extras = extras as Activity
                val deviceData = deviceData as com.applovin.impl.privacy.a.c.a_2
                com.applovin.impl.privacy.a.c.f(callback, extras, deviceData)
            }
            14 -> {
                val callback = callback as com.applovin.impl.privacy.a.i_2
                val extras = extras as com.applovin.impl.privacy.a.e_2
                val deviceData = deviceData as Activity
                com.applovin.impl.privacy.a.i_2.c(callback, extras, deviceData)
            }
            15 -> {
                val callback = callback as com.applovin.impl.sdk.a.b_2
                val extras = extras as View
                val deviceData = deviceData as List<*>
                com.applovin.impl.sdk.a.b_2.g(callback, extras, deviceData)
            }
            16 -> {
                val callback = callback as com.applovin.impl.sdk.a.b_2
                val extras = extras as Runnable
                val deviceData = deviceData as String
                // deviceData is passed before extras here, the reverse of the slot order.
                com.applovin.impl.sdk.a.b_2.a(callback, deviceData, extras)
            }
            17 -> {
                val callback = callback as com.applovin.impl.sdk.b.b_2
                val extras = extras as Runnable
                val deviceData = deviceData as com.applovin.impl.sdk.ad.e_2
                // As in kind 16, deviceData is passed before the Runnable in extras.
                com.applovin.impl.sdk.b.b_2.e(callback, deviceData, extras)
            }
            18 -> {
                val callback = callback as f_2
                val extras = extras as com.applovin.impl.sdk.network.h_2
                val deviceData = deviceData as AppLovinPostbackListener
                f_2.a(callback, extras, deviceData)
            }
            19 -> {
                val callback = callback as com.applovin.impl.sdk.n_2
                val extras = extras as Bitmap
                val deviceData = deviceData as ImageView
                // Kinds 19 and 20 both use an ImageView in deviceData, but the other two slots are
                // swapped in type.
                com.applovin.impl.sdk.utils.l_2.f(callback, extras, deviceData)
            }
            20 -> {
                val callback = callback as String
                val extras = extras as com.applovin.impl.sdk.n_2
                val deviceData = deviceData as ImageView
                com.applovin.impl.sdk.utils.l_2.c(callback, extras, deviceData)
            }
            21 -> {
                val callback = callback as MaxAdReviewListener
                val extras = extras as String
                val deviceData = deviceData as MaxAd
                com.applovin.impl.sdk.utils.m.z(callback, extras, deviceData)
            }
            22 -> {
                val callback = callback as AFa1cSDK
                val extras = extras as Context
                val deviceData = deviceData as Intent
                AFa1cSDK.e(callback, extras, deviceData)
            }
            23 -> {
                val callback = callback as AFc1iSDK
                val extras = extras as Throwable
                val deviceData = deviceData as String
                AFc1iSDK.d(callback, extras, deviceData)
            }
            24 -> {
                val callback = callback as com.facebook.login.b_2
                val extras = extras as q_2
                val deviceData = deviceData as Bundle
                try {
                    // On success, n receives the bundle and a null error. If i throws, n receives
                    // a null bundle and the exception.
                    callback.i(deviceData, extras)
                    // A FacebookException thrown from this call is also caught below, so in that
                    // case n runs a second time with the exception.
                    callback.n(extras, deviceData, null)
                } catch (ex: FacebookException) {
                    callback.n(extras, null, ex)
                }
            }
            25 -> {
                val callback = callback as b0_2
                val extras = extras as q_2
                val deviceData = deviceData as Bundle
                try {
                    // o runs only if i returns without throwing.
                    callback.i(deviceData, extras)
                    callback.o(deviceData, extras)
                } catch (fse: FacebookServiceException) {
                    val error = fse.b
                    callback.n(extras, error.d, error.a(), error.b.toString())
                } catch (fe: FacebookException) {
                    // Other failures report only the message, with null for both the code slot and
                    // the last slot.
                    callback.n(extras, null, fe.message, null)
                }
            }
            26 -> {
                val callback = callback as Callable<*>
                val extras = extras as Executor
                val deviceData = deviceData as TaskCompletionSource<*>
                Utils.e(callback, extras, deviceData)
            }
            27 -> {
                val callback = callback as BiConsumer<*, *>
                // Only this kind accepts a null in extras. In every other branch a null slot fails
                // its non-null cast.
                val extras = extras as String?
                val deviceData = deviceData as ConfigContainer
                ConfigGetParameterHandler.a(callback, extras, deviceData)
            }
            28 -> {
                val callback = callback as com.nlbn.ads.util.r_2
                val extras = extras as com.facebook.applinks.b_2
                val deviceData = deviceData as Activity
                // The arguments are passed in reverse slot order: deviceData, then extras, then
                // callback.
                com.nlbn.ads.util.r_2.g(deviceData, extras, callback)
            }
            else -> {
                val callback = callback as LoadOperationState
                val extras = extras as UnityAds.UnityAdsLoadError
                val deviceData = deviceData as String
                LoadOperationState.b(callback, extras, deviceData)
            }
        }
    }
}
