/*
 * Runs one of thirty actions picked by kind, each reading three slots. Kinds 0 through 28 have
 * their own branches, and every other value, negatives included, falls to the last branch. Most
 * branches cast the slots and pass them to one static helper, usually on the first slot's class.
 * Kinds 24 and 25 instead call methods on the first slot directly and route FacebookException
 * failures back to it.
 */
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
 * The primary constructor takes first, kind, second and third in that order. That differs from
 * the secondary constructor, so argument order matters at each call site.
 */
class b_2(
    @JvmField val first: Any,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any,
) : Runnable {
    /**
     * This form takes the third slot before the second and kind last, and it requires the second
     * to be a Runnable.
     */
    constructor(first: Any, third: Any, second: Runnable, kind: Int) : this(
        first,
        kind,
        second,
        third,
    )

    /**
     * Only kinds 0, 16 and 17 cast the second slot to Runnable, so those are the branches an
     * object made by the secondary constructor can reach without failing the cast on that slot.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val first = first as DefaultSurfaceProcessor
                val second = second as Runnable
                val third = third as Runnable
                // Both Runnables go to DefaultSurfaceProcessor.j in slot order; this branch does
                // not run either of them.
                DefaultSurfaceProcessor.j(first, second, third)
            }
            1 -> {
                val first = first as InternalImageProcessor
                val second = second as ImageProcessor.Request
                val third = third as CallbackToFutureAdapter.Completer<ImageProcessor.Response>
                // The request and its completer are forwarded; this branch does not complete the
                // completer.
                InternalImageProcessor.a(first, second, third)
            }
            2 -> {
                val first = first as SurfaceProcessorNode
                val second = second as SurfaceEdge
                // The star-projected cast checks only that the third slot is a map entry, not its
                // key or value types.
                val third = third as MutableMap.MutableEntry<*, *>
                SurfaceProcessorNode.b(first, second, third)
            }
            3 -> {
                val first = first as AudioSource
                val second = second as Executor
                val third = third as AudioSource.AudioSourceCallback
                // Kinds 3 and 4 both pair an Executor with a callback, but in opposite slots: here
                // the Executor is second, and in kind 4 it is third.
                AudioSource.j(first, second, third)
            }
            4 -> {
                val first = first as BufferedAudioStream
                val second = second as AudioStream.AudioStreamCallback
                val third = third as Executor
                BufferedAudioStream.c(first, second, third)
            }
            5 -> {
                val db = first as QueryInterceptorDatabase
                // Kinds 5 and 6 differ only in the shape of the arguments: kind 5 passes an Array
                // and kind 6 a List.
                val sql = second as String
                val args = third as Array<Any>
                // The cast checks only that the slot holds an object array, so an array of any
                // reference type passes and reaches reportQuery as it is.
                QueryInterceptorDatabase.reportQuery(db, sql, args)
            }
            6 -> {
                val db = first as QueryInterceptorDatabase
                val sql = second as String
                val args = third as List<*>
                QueryInterceptorDatabase.reportQuery(db, sql, args)
            }
            7 -> {
                val first = first as com.applovin.exoplayer2.b.g.a_2
                val second = second as v_2
                val third = third as h_2
                // Kinds 7 and 10 take the same v_2 and h_2 in the second and third slots and
                // differ only in the first slot's type and its helper.
                com.applovin.exoplayer2.b.g.a_2.h(first, second, third)
            }
            8 -> {
                val first = first as com.applovin.exoplayer2.d.g.a_2
                val second = second as com.applovin.exoplayer2.d.g
                val third = third as Exception
                // The Exception is passed on as a value and is not thrown here.
                com.applovin.exoplayer2.d.g.a_2.a(first, second, third)
            }
            9 -> {
                val first = first as com.applovin.exoplayer2.h.q_2.a_2
                val second = second as com.applovin.exoplayer2.h.q_2
                val third = third as com.applovin.exoplayer2.h.m
                com.applovin.exoplayer2.h.q_2.a_2.c(first, second, third)
            }
            10 -> {
                val first = first as n_2.a_2
                val second = second as v_2
                val third = third as h_2
                n_2.a_2.i(first, second, third)
            }
            11 -> {
                val first = first as com.applovin.impl.sdk.network.i_2
                val second = second as AppLovinPostbackListener
                val third = third as com.applovin.impl.sdk.n_2
                // The handler for this kind is in a different class from the first slot's.
                com.applovin.impl.adview.d_2.b(first, second, third)
            }
            12 -> {
                val first = first as com.applovin.impl.mediation.d.b_2
                val second = second as com.applovin.impl.mediation.b.h_2
                val third = third as com.applovin.impl.mediation.b.g.a_2
                // The three slots go to the first slot's class helper in slot order.
                com.applovin.impl.mediation.d.b_2.a(first, second, third)
            }
            13 -> {
                val first = first as com.applovin.impl.privacy.a.c
                val second = second as Activity
                val third = third as com.applovin.impl.privacy.a.c.a_2
                // Kind 13 carries the Activity in the second slot and kind 14 in the third, so the
                // two layouts are not interchangeable.
                com.applovin.impl.privacy.a.c.f(first, second, third)
            }
            14 -> {
                val first = first as com.applovin.impl.privacy.a.i_2
                val second = second as com.applovin.impl.privacy.a.e_2
                val third = third as Activity
                com.applovin.impl.privacy.a.i_2.c(first, second, third)
            }
            15 -> {
                val first = first as com.applovin.impl.sdk.a.b_2
                val second = second as View
                val third = third as List<*>
                // As in kind 2, the cast does not check the List's element types.
                com.applovin.impl.sdk.a.b_2.g(first, second, third)
            }
            16 -> {
                val first = first as com.applovin.impl.sdk.a.b_2
                val second = second as Runnable
                val third = third as String
                // The third slot is passed before the second here, the reverse of the slot order.
                com.applovin.impl.sdk.a.b_2.a(first, third, second)
            }
            17 -> {
                val first = first as com.applovin.impl.sdk.b.b_2
                val second = second as Runnable
                val third = third as com.applovin.impl.sdk.ad.e_2
                // As in kind 16, the third slot is passed before the Runnable in the second.
                com.applovin.impl.sdk.b.b_2.e(first, third, second)
            }
            18 -> {
                val first = first as f_2
                val second = second as com.applovin.impl.sdk.network.h_2
                val third = third as AppLovinPostbackListener
                // The f_2 instance, the h_2 value and the postback listener are passed in slot
                // order.
                f_2.a(first, second, third)
            }
            19 -> {
                val first = first as com.applovin.impl.sdk.n_2
                val second = second as Bitmap
                val third = third as ImageView
                // Kinds 19 and 20 both use an ImageView in the third slot, but the other two slots are
                // swapped in type.
                com.applovin.impl.sdk.utils.l_2.f(first, second, third)
            }
            20 -> {
                val first = first as String
                val second = second as com.applovin.impl.sdk.n_2
                val third = third as ImageView
                com.applovin.impl.sdk.utils.l_2.c(first, second, third)
            }
            21 -> {
                val first = first as MaxAdReviewListener
                val second = second as String
                val third = third as MaxAd
                // The helper sits in the same utility class used by kind 3 of a_2, and it takes
                // the listener, String and ad in slot order.
                com.applovin.impl.sdk.utils.m.z(first, second, third)
            }
            22 -> {
                val first = first as AFa1cSDK
                val second = second as Context
                val third = third as Intent
                // The SDK object, Context and Intent go to AFa1cSDK.e in slot order.
                AFa1cSDK.e(first, second, third)
            }
            23 -> {
                val first = first as AFc1iSDK
                val second = second as Throwable
                val third = third as String
                // The Throwable is passed on as an argument and is not rethrown.
                AFc1iSDK.d(first, second, third)
            }
            24 -> {
                val first = first as com.facebook.login.b_2
                val second = second as q_2
                val third = third as Bundle
                try {
                    // On success, n gets the Bundle and a null error. If i or that first n throws
                    // FacebookException, the catch calls n again with a null Bundle and the
                    // exception. Other exception types escape run.
                    first.i(third, second)
                    first.n(second, third, null)
                } catch (ex: FacebookException) {
                    first.n(second, null, ex)
                }
            }
            25 -> {
                val first = first as b0_2
                val second = second as q_2
                val third = third as Bundle
                try {
                    // On success, o is called with the Bundle, and failures report through n. The
                    // catch order matters: FacebookServiceException extends FacebookException, so
                    // a general catch placed first would take it and its service error details
                    // would not be passed.
                    first.i(third, second)
                    first.o(third, second)
                } catch (fse: FacebookServiceException) {
                    val error = fse.b
                    first.n(second, error.d, error.a(), error.b.toString())
                } catch (fe: FacebookException) {
                    // A general failure passes only the exception's message, with null in the
                    // second and fourth positions.
                    first.n(second, null, fe.message, null)
                }
            }
            26 -> {
                val first = first as Callable<*>
                val second = second as Executor
                val third = third as TaskCompletionSource<*>
                // The Callable, Executor and completion source go to Utils.e in slot order; this
                // branch does not set the source itself.
                Utils.e(first, second, third)
            }
            27 -> {
                val first = first as BiConsumer<*, *>
                // Only this kind accepts a null in the second slot. In every other branch a null slot fails
                // its non-null cast.
                val second = second as String?
                val third = third as ConfigContainer
                ConfigGetParameterHandler.a(first, second, third)
            }
            28 -> {
                val first = first as com.nlbn.ads.util.r_2
                val second = second as com.facebook.applinks.b_2
                val third = third as Activity
                // The arguments are passed in reverse slot order: third, then second, then
                // first.
                com.nlbn.ads.util.r_2.g(third, second, first)
            }
            else -> {
                val first = first as LoadOperationState
                val second = second as UnityAds.UnityAdsLoadError
                val third = third as String
                // Reached for kind 29 and for any other value outside 0..28, including negatives.
                LoadOperationState.b(first, second, third)
            }
        }
    }
}
