/*
 * Packs many small deferred actions into one Runnable: a numeric task type picks a branch of
 * run(), and two untyped arguments carry that branch's inputs, which are cast back to their
 * expected types only when run() executes. The branches re-queue buffered events, schedule and
 * send a hashed UI tree snapshot, start purchase queries, bind camera previews and update
 * tool-detail screens for two activities, and forward callbacks to library helpers. The instance
 * holds only its three fields. Shared state lives in EventBuffer, IndexingManager, SessionStore
 * and the activities passed in.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.util.Consumer
import app.ui.BindingActivity
import app.billing.BillingProxy
import com.bumptech.glide.Glide
import com.facebook.q_2
import com.facebook.LoggingBehavior
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ktx.`RemoteConfigKt$configUpdates$1$registration$1`
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.VungleError
import app.util2.getSoundTitle
import config.AdConfig
import app.ui.binding.ActivityDetailToolSoundBinding
import app.ui.binding.LighterBinding
import events.EventRouter
import app.events2.EventSource
import indexing.IndexingManager
import indexing.SessionStore
import logging.Logger
import app.model.ToolDetailItem
import org.json.JSONException
import resources.ResourceHolder
import updates.ConfigUpdateCallback
import java.io.Serializable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * taskType picks the branch, and firstArg and secondArg must match the types that branch casts to.
 * A mismatch is not caught here and throws ClassCastException when run() executes, not when the
 * task is built.
 */
class TaskRunnable(
    @JvmField val taskType: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {

    /**
     * The order is swapped against the parameter list: the binding becomes firstArg and the list
     * becomes secondArg, which is the layout branch 0 would cast.
     */
    constructor(list: List<*>, binding: BindingActivity<*, *>, taskType: Int) : this(
        taskType = taskType,
        firstArg = binding,
        secondArg = list
    )

    /**
     * Each branch casts both arguments itself, so adding a task type means adding a branch here
     * and building instances with arguments in that branch's order.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val flushFinal = firstArg as Int?
                @Suppress("UNCHECKED_CAST")
                val list = secondArg as List<Any?>

                // The events are re-queued only if flushFinal is not the sentinel and still equals
                // the current buffer value. A result that arrives after the buffer has moved on is
                // dropped.
                if (EventBuffer.SENTINEL != flushFinal) {
                    if (EventBuffer.buffer == flushFinal) {
                        // Re-queue the events, but give up after five attempts
                        if (EventBuffer.flushCount >= 5) {
                            // With counts 0 through 4 the events are put back, five times in all.
                            // When a sixth failure finds flushCount at 5, the whole pending queue
                            // is dropped and the counter resets.
                            EventBuffer.pending().clear()
                            EventBuffer.flushCount = 0
                        } else {
                            // Inserting at index 0 keeps the returned events ahead of any queued
                            // since, so their order is kept.
                            EventBuffer.pending().addAll(0, list)
                            EventBuffer.flushCount += 1
                        }
                    }
                }
            }

            1 -> {
                val eventName = firstArg as String
                val parameters = secondArg as Bundle?
                val context = q_2.a()
                val appEventsLogger = com.facebook.appevents.k_2(context, null)
                appEventsLogger.a(eventName, parameters)
            }

            2 -> {
                val indexingManager = firstArg as IndexingManager
                val timerTask = secondArg as TimerTask

                // The earlier timer is cancelled first, so only one indexing timer runs at a time.
                try {
                    indexingManager.indexingTimer?.cancel()
                    // Clearing the last hash makes the first tree sent after rescheduling go out
                    // even if it matches what was sent before.
                    indexingManager.lastTreeHash = null
                    indexingManager.indexingTimer = Timer().also {
                        // The timer fires at once, then every 1000 ms.
                        it.scheduleAtFixedRate(timerTask, 0L, 1000L)
                    }
                } catch (e: Exception) {
                    Log.e(IndexingManager.TAG, "Error scheduling indexing job", e)
                }
            }

            3 -> {
                val tree = firstArg as String
                val indexingManager = secondArg as IndexingManager

                // The tree text is hashed so that repeated ticks with an identical tree send
                // nothing.
                val hashedTree = tree.toByteArray(Charsets.UTF_8).let {
                    AdConfig.hash("MD5", it)
                }

                val currentAccessToken = com.facebook.a0_2.P()

                // A null hash never matches, so the tree is always sent when hashing yields null.
                if (hashedTree != null && hashedTree == indexingManager.lastTreeHash) {
                    // Tree unchanged, skip
                    return
                }

                val applicationId = q_2.b()
                // Locale.US keeps the path stable across device locales; an applicationId of "123"
                // gives "123/app_indexing".
                val graphPath = String.format(Locale.US, "%s/app_indexing", applicationId)
                val request = com.facebook.a0_2.c0(currentAccessToken, graphPath, null, null)

                // A missing parameter bundle is replaced by a new one, so the puts below always
                // have a target.
                val requestParameters = request.d ?: Bundle()
                requestParameters.putString("tree", tree)

                val context = q_2.a()
                // If the package lookup fails, an empty version string is sent instead.
                val versionName = try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    packageInfo.versionName
                } catch (ignored: PackageManager.NameNotFoundException) {
                    ""
                }

                requestParameters.putString("app_version", versionName)
                requestParameters.putString("platform", "android")
                requestParameters.putString("request_type", "app_indexing")

                if ("app_indexing" == "app_indexing") {
                    // The session id is created once and reused for every later indexing request
                    // in the process.
                    if (SessionStore.deviceSessionId == null) {
                        SessionStore.deviceSessionId = UUID.randomUUID().toString()
                    }
                    requestParameters.putString("device_session_id", SessionStore.deviceSessionId!!)
                }

                request.d = requestParameters
                request.j(RequestCallback(1))

                val indexingTag = IndexingManager.TAG
                val graphResponse = request.c()

                try {
                    val responseObj = graphResponse.b
                    if (responseObj != null) {
                        if ("true" == responseObj.optString("success")) {
                            Logger.log(LoggingBehavior.APP_EVENTS, indexingTag, "Successfully send UI component tree to server")
                            // The hash is stored only on a "true" success, so after a failed send
                            // the same tree is tried again on the next tick.
                            indexingManager.lastTreeHash = hashedTree
                        }
                        if (responseObj.has("is_app_indexing_enabled")) {
                            val enabled = responseObj.getBoolean("is_app_indexing_enabled")
                            // The server's flag, when present, overwrites the shared
                            // indexing-enabled value that other code reads.
                            SessionStore.indexingEnabled.set(enabled)
                        }
                    } else {
                        // When no response object is present, the error is logged and the stored
                        // hash stays unchanged.
                        val error = graphResponse.c
                        Log.e(indexingTag, error.toString() + "Error sending UI component tree to Facebook: ")
                    }
                } catch (e: JSONException) {
                    Log.e(indexingTag, "Error decoding server response.", e)
                }
            }

            4 -> {
                val observer = firstArg as BillingProxy
                val onQueryComplete = secondArg as Runnable

                // new ArrayList copies the listener collection, so the query works on a snapshot
                // that later changes to observer.listeners do not affect.
                observer.queryInAppPurchases(ArrayList(observer.listeners), onQueryComplete)
            }

            5 -> {
                val applicationId = firstArg as String
                val event = secondArg as com.facebook.appevents.e_2

                // The single event is wrapped in a one-item list because EventRouter.log takes a
                // list of events.
                val wrappedEvent = listOf(event)

                EventRouter.log(EventSource.CUSTOM_APP_EVENTS, applicationId, wrappedEvent)
            }

            6 -> {
                // Eight calls follow, each pairing one number from 17 to 24 with one constant in
                // this order. The pairing is positional, so reordering lines changes which number
                // goes with which constant.
                com.facebook.internal.s_2.a(com.applovin.exoplayer2.e.j.e_2(17), com.facebook.internal.q_2.AAM)
                com.facebook.internal.s_2.a(com.applovin.exoplayer2.e.j.e_2(18), com.facebook.internal.q_2.RestrictiveDataFiltering)
                com.facebook.internal.s_2.a(com.applovin.exoplayer2.e.j.e_2(19), com.facebook.internal.q_2.PrivacyProtection)
                com.facebook.internal.s_2.a(com.applovin.exoplayer2.e.j.e_2(20), com.facebook.internal.q_2.EventDeactivation)
                com.facebook.internal.s_2.a(com.applovin.exoplayer2.e.j.e_2(21), com.facebook.internal.q_2.IapLogging)
                com.facebook.internal.s_2.a(com.applovin.exoplayer2.e.j.e_2(22), com.facebook.internal.q_2.ProtectedMode)
                com.facebook.internal.s_2.a(com.applovin.exoplayer2.e.j.e_2(23), com.facebook.internal.q_2.MACARuleMatching)
                com.facebook.internal.s_2.a(com.applovin.exoplayer2.e.j.e_2(24), com.facebook.internal.q_2.CloudBridge)
            }

            7 -> JobInfoSchedulerService.a(
                firstArg as JobInfoSchedulerService,
                secondArg as JobParameters
            )

            // Both casts are unchecked; the key and value types are not checked here.
            8 -> (firstArg as RemovalListener<Any?, Any?>).onRemoval(
                secondArg as RemovalNotification<Any?, Any?>
            )

            9 -> `RemoteConfigKt$configUpdates$1$registration$1`.a(
                firstArg as ConfigUpdateCallback,
                secondArg as ConfigUpdate
            )

            10 -> {
                val nativeAd = firstArg as LevelPlayNativeAd
                val ironSourceError = secondArg as IronSourceError
                // With no listener set, the safe call skips the failure callback.
                nativeAd.c?.onAdLoadFailed(nativeAd, ironSourceError)
            }

            11 -> {
                val holder = firstArg as com.ironsource.mediationsdk.testSuite.a_2
                val activity = secondArg as TestSuiteActivity
                // The inner view is attached to its holder before the holder goes into the
                // activity's container.
                holder.c?.addView(holder.d)
                activity.getContainer().addView(holder.c)
            }

            12 -> {
                val wrapper = firstArg as com.ironsource.mediationsdk.testSuite.e.b_2
                val js = secondArg as String
                // The "javascript:" prefix makes the WebView run the text as script; for example
                // js "f()" loads "javascript:f()".
                wrapper.c.loadUrl("javascript:$js")
            }

            13 -> {
                val activity = firstArg as DetailToolSoundAct
                val future = secondArg as ListenableFuture<*>
                // get() blocks until the provider future completes, so this branch should run only
                // once the future is done.
                val cameraProvider = future.get() as ProcessCameraProvider?
                activity.cameraProvider = cameraProvider

                if (cameraProvider != null) {
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    val binding = activity.binding as ActivityDetailToolSoundBinding
                    val preview = Preview.Builder().build().also {
                        it.setSurfaceProvider(binding.previewView.getSurfaceProvider())
                    }
                    // Binding to the activity ties the back camera preview to the activity's
                    // lifecycle.
                    cameraProvider.bindToLifecycle(activity, cameraSelector, preview)
                }
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val list = secondArg as List<ToolDetailItem>
                val activity = firstArg as DetailToolSoundAct
                // runCatching also catches the lookup at index -1 when no item is selected, and
                // prints its stack trace, so the screen is left partly updated rather than
                // crashing.
                runCatching {
                    val index = list.indexOfFirst { it.selected }
                    val binding = activity.binding as ActivityDetailToolSoundBinding
                    Glide.with(binding.thumbnail.getContext())
                        .load(list[index].imageUrl)
                        .into(binding.thumbnail)

                    val soundPlayer = activity.soundPlayer
                    if (soundPlayer != null) {
                        // A null sound path becomes an empty string before it reaches the player.
                        soundPlayer.assetPath = list[index].soundPath ?: ""
                    }

                    val titleRes = list[index].toolType
                    // A null toolType sets a null title.
                    binding.titleView.setText(titleRes?.let { getSoundTitle(activity, it) })
                    binding.descriptionView.text = list[index].title
                    binding.recyclerView.smoothScrollToPosition(index)
                }.onFailure { it.printStackTrace() }
            }

            15 -> {
                val activity = firstArg as DetailLighterAct
                val future = secondArg as ListenableFuture<*>
                // As in branch 13, get() blocks, and the provider is stored on the activity even
                // when it is null.
                val cameraProvider = future.get() as ProcessCameraProvider?
                activity.cameraProvider = cameraProvider

                if (cameraProvider != null) {
                    val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    val binding = activity.binding as LighterBinding
                    val preview: Preview = Preview.Builder().build().also {
                        it.setSurfaceProvider(binding.previewView.getSurfaceProvider())
                    }
                    // The back camera preview is bound to this activity's lifecycle.
                    cameraProvider.bindToLifecycle(activity, cameraSelector, preview)
                }
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val list = secondArg as List<ToolDetailItem>
                val activity = firstArg as DetailLighterAct
                // With none selected (the picked lighter tapped again) nothing changes.
                val index = list.indexOfFirst { it.selected }
                if (index < 0) return
                val binding = activity.binding as LighterBinding
                binding.rcvSound.smoothScrollToPosition(index)
                binding.descriptionView.text = list[index].title
                // An open lighter is turned off and the activity is told it is closed, so a newly
                // picked lighter starts closed.
                if (activity.isZippoOpen) {
                    activity.turnOffLighter()
                    activity.onZippoStateChanged(false)
                }
            }

            17 -> BiddingBaseManager.b(
                firstArg as BiddingBaseManager,
                secondArg as String
            )

            18 -> BiddingBaseManager.c(
                firstArg as BiddingBaseManager,
                secondArg as BiddingSignals
            )

            19 -> ShowOperationState.a(
                firstArg as ShowOperationState,
                secondArg as UnityAds.UnityAdsShowCompletionState
            )

            20 -> ShowOperationState.b(
                firstArg as ShowOperationState,
                secondArg as String
            )

            21 -> com.vungle.ads.c0_2.b(
                firstArg as com.vungle.ads.c0_2,
                secondArg as VungleError
            )

            22 -> com.vungle.ads.f0_2.a(
                firstArg as com.vungle.ads.g0_2,
                secondArg as VungleError
            )

            23 -> com.vungle.ads.t0_2.b(
                firstArg as com.vungle.ads.y0_2,
                secondArg as VungleError
            )

            24 -> com.vungle.ads.internal.t0_2.a(
                firstArg as com.vungle.ads.l0_2,
                secondArg as VungleError
            )

            25 -> com.vungle.ads.internal.load.h_2.a(
                firstArg as com.vungle.ads.internal.load.h_2,
                secondArg as com.vungle.ads.internal.load.a_2
            )

            // The holder receives the Serializable value as its second argument.
            26 -> ResourceHolder.store(
                firstArg as ResourceHolder<*>,
                secondArg as Serializable
            )

            27 -> com.vungle.ads.internal.platform.b_2.a(
                firstArg as com.vungle.ads.internal.platform.b_2,
                secondArg as Consumer<*>
            )

            else -> com.vungle.ads.internal.ui.k_2.b(
                firstArg as com.vungle.ads.internal.ui.k_2,
                secondArg as WebView
            )
        }
    }
}
