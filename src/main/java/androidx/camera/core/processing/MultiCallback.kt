/*
 * Routes several unrelated callback interfaces through one object, each forwarding to a static
 * function with the three values captured at construction plus the callback's own arguments. In
 * attachCompleter, onClick, onPaidEvent and then, the kind field picks one of two targets. The
 * execute, invoke and onComplete methods ignore kind. Each branch casts first, second and third to
 * the types it expects, so an instance must be built with values that match the kind and interface
 * it will be used through, or the cast throws ClassCastException.
 */
package androidx.camera.core.processing

import android.content.Context
import android.util.Log

import androidx.camera.core.CameraProvider
import androidx.camera.core.DynamicRange
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.extensions.internal.ClientVersion
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.applovin.exoplayer2.h.ad
import com.applovin.exoplayer2.j.h_2
import com.applovin.impl.sdk.n_2
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.ktx.get
import com.torvenix.joking.tool.prank.jokesapp.App
import com.nlbn.ads.util.y_2

import ads.InterstitialAdManager

import kotlin.jvm.internal.Ref

import remoteconfig.RemoteConfigService

/**
 * Shared callback implementation; [kind] selects which captured operation runs
 * with the values held in [first], [second] and [third].
 */
class MultiCallback(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
)
    : CallbackToFutureAdapter.Resolver<Any?>, com.applovin.exoplayer2.l.p_2.a_2<Any?>,
    com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    OnPaidEventListener {

    /**
     * Kind 0 forwards to DefaultSurfaceProcessor.e with the processor, dynamic range and shader
     * provider. Every other kind forwards to ExtensionsManager.a with the client version, context
     * and camera provider. Either way the same completer is passed on, so the target is the one
     * that must complete or fail the future. The returned object is what the adapter uses as the
     * future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            0 -> return DefaultSurfaceProcessor.e(
                first as DefaultSurfaceProcessor,
                second as DynamicRange,
                third as ShaderProvider,
                completer as CallbackToFutureAdapter.Completer<Void>
            )
            else -> return ExtensionsManager.a(
                first as ClientVersion,
                second as Context,
                third as CameraProvider,
                completer as CallbackToFutureAdapter.Completer<ExtensionsManager>
            )
        }
    }

    /**
     * Runs as a SynchronizationGuard critical section, so the forwarded DefaultScheduler.b call
     * executes under the guard and its return value is handed back through it.
     */
    override fun execute(): Any? {
        return DefaultScheduler.b(
            first as DefaultScheduler,
            second as TransportContext,
            third as EventInternal
        )
    }

    /**
     * The argument supplied by the caller is cast to b_2 and passed after the three captured
     * values.
     */
    override fun invoke(param1: Any?) {
        com.applovin.exoplayer2.a.a_2.O(
            first as com.applovin.exoplayer2.a.b_2.a_2,
            second as ad,
            third as h_2,
            param1 as com.applovin.exoplayer2.a.b_2
        )
    }
    override fun onClick(
        view: com.applovin.impl.mediation.debugger.ui.d.a_2,
        item: com.applovin.impl.mediation.debugger.ui.d.c,
    ) {
        // Kind 3 forwards to the c handler with one captured item. Any other kind forwards to the
        // d_2 handler with a captured list and item. Both receive the clicked view and item
        // unchanged.
        when (kind) {
            3 -> {
                com.applovin.impl.mediation.debugger.ui.a.c.d(
                    first as com.applovin.impl.mediation.debugger.ui.a.c,
                    second as n_2,
                    third as com.applovin.impl.mediation.debugger.b.a.a_2,
                    view,
                    item
                )
                return
            }

            else -> {
                com.applovin.impl.mediation.debugger.ui.a.d_2.a(
                    first as com.applovin.impl.mediation.debugger.ui.a.d_2,
                    second as List<n_2>,
                    third as n_2,
                    view,
                    item
                )
                return
            }
        }
    }

    /**
     * All three casts run before the success check, so a type mismatch throws even when the task
     * failed. On failure nothing is written, and the ref and App.initialized keep whatever values
     * they held.
     */
    override fun onComplete(task: Task<Any?>) {
        first as Ref.BooleanRef
        second as FirebaseRemoteConfig
        third as RemoteConfigService
        if (task.isSuccessful) {
            // The same flag value goes both to the shared BooleanRef, which the code that created
            // this callback can read afterwards, and to App.initialized.
            val forceUpdate = second["forceUpdate"].asBoolean()
            first.element = forceUpdate
            // Null check on the captured owner.
            third.javaClass
            App.initialized = forceUpdate

        }
    }

    override fun onPaidEvent(value: AdValue) {
        // Both branches log the same message and forward the paid value to y_2.a. Kind 9 reads the
        // ad unit id from the captured InterstitialAd and passes 2. Any other kind takes the ad
        // unit id from a captured String and passes 3.
        when (kind) {
            9 -> {
                first as Context
                second as InterstitialAd
                third as com.facebook.applinks.b_2
                Log.d("Admob", "OnPaidEvent getInterstitalAds:" + value.valueMicros)
                y_2.a(
                    first,
                    value,
                    second.getAdUnitId(),
                    2
                )
                value.getValueMicros()
                third.javaClass
                return
            }

            else -> {
                first as Context
                second as String
                third as InterstitialAdManager
                Log.d("Admob", "OnPaidEvent getInterstitalAds:" + value.valueMicros)
                y_2.a(first, value, second, 3)
                value.getValueMicros()
                third.javaClass
                return
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 6 forwards to FirebaseRemoteConfig.g and every other kind to
        // ConfigRealtimeHttpClient.b, each with two captured tasks plus the completed one. The
        // returned value becomes the result of the continuation's task.
        when (kind) {
            6 -> return FirebaseRemoteConfig.g(
                first as FirebaseRemoteConfig,
                second as Task<FirebaseRemoteConfigInfo>,
                third as Task<Void?>,
                task
            )

            else -> return ConfigRealtimeHttpClient.b(
                first as ConfigRealtimeHttpClient,
                second as Task<Void?>,
                third as Task<Void?>,
                task
            )
        }

    }
}
