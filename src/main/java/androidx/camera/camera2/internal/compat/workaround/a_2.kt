/*
 * Adapts one object to many callback interfaces: each override casts target to the type its call
 * needs and forwards to a static helper or a method on it, with kind choosing among calls where
 * one interface covers several. Both target and kind are set once at construction and are the only
 * state the overrides share. Most of the logic sits in onDownloaded, which parses a downloaded
 * weights file into named tensors, renames them through Model.nameMapping, builds a Model and then
 * starts one rule download per task. A few overrides act directly: the camera permission result,
 * committed input content, a remote config flag copied into shared preferences, and the rating
 * icon's visibility.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.content.ClipData
import android.graphics.Canvas
import android.os.Bundle
import android.support.v4.media.e_2
import android.view.Display
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import callbacks.FileCallback

import com.applovin.exoplayer2.c.i_2
import com.applovin.exoplayer2.e.p_2
import com.applovin.exoplayer2.i.c_2
import com.applovin.exoplayer2.i.k_2
import com.applovin.exoplayer2.m.m
import com.applovin.impl.privacy.a.c
import com.appsflyer.internal.AFa1cSDK
import com.appsflyer.internal.AFe1kSDK
import com.appsflyer.internal.AFe1lSDK
import com.facebook.a0_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct

import dialogs.DeniedCameraDialog
import dialogs.RatingDialog
import download.Downloader

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CountDownLatch

import listeners.ResultListener

import model.Model
import model.ModelTask
import model.Tensor

import org.json.JSONObject

/**
 * Each interface method casts target to the type its call needs. Where one interface covers
 * several calls, kind picks the call. A target of the wrong type throws ClassCastException when
 * that method runs.
 */
@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val target: Any, @JvmField val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>,
    InputConnectionCompat.OnCommitContentListener, com.applovin.exoplayer2.e.a_2.d_2, i_2.a_2, m.b_2.a_2, c.a_2,
    AFe1lSDK, FileCallback, SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand,
    CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, OnCompleteListener<Boolean>, ResultListener, ActivityResultCallback<Any?> {

    // File layout: 4-byte little-endian length of a JSON header that maps tensor names to their shapes,
    // followed by the little-endian float data of every tensor in sorted name order.
    override fun onDownloaded(file: File) {
        // The cast checks only that target is a List, so a list of the wrong element type fails
        // later, when the tasks are looped over after a model is built.
        val tasks = target as List<ModelTask>
        // Null marks failure and stays null unless every tensor in the header parses, so a partly
        // read file never produces a model.
        var tensors: HashMap<String, Tensor>? = null
        try {
            val fileInputStream: InputStream = FileInputStream(file)
            // available() sizes the buffer; if readFully then finds fewer bytes, it throws
            // EOFException, which is caught below and rejects the file.
            val available = fileInputStream.available()
            val dataInputStream = DataInputStream(fileInputStream)
            val bytes = ByteArray(available)
            // use closes the data stream, and with it the file stream, whether or not the read
            // succeeds.
            dataInputStream.use { it.readFully(bytes) }
            // A file shorter than the 4-byte length prefix leaves tensors null.
            if (available >= 4) {
                val byteBuffer = ByteBuffer.wrap(bytes, 0, 4)
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // For example, the prefix bytes 10 00 00 00 in little-endian order give a header
                // length of 16, so the JSON spans bytes 4 to 19.
                val headerLength = byteBuffer.int
                // Tensor data starts right after the header, at byte 20 in the example above.
                var offset = headerLength + 4
                // A negative length, or a header longer than the bytes after the prefix, rejects
                // the file and leaves tensors null.
                if (headerLength >= 0 && available - 4 >= headerLength) {
                    // Malformed JSON throws JSONException, which the catch below turns into a
                    // rejected file.
                    val jsonObject = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                    // names() returns null for an empty header object, so the length() call throws
                    // and an empty header rejects the file.
                    val names = jsonObject.names()
                    val length = names.length()
                    val keys = arrayOfNulls<String>(length)
                    for (index in 0 until length) {
                        keys[index] = names.getString(index)
                    }
                    // Sorting reproduces the order the tensors were written in; offsets are
                    // consumed in this order, so any other order would read another tensor's
                    // bytes.
                    if (keys.size > 1) {
                        Arrays.sort(keys)
                    }
                    val hashMap = HashMap<String, Tensor>()
                    var complete = true
                    for (key in keys) {
                        if (key == null) {
                            continue
                        }
                        // A shape that is not a JSON array of ints throws and rejects the whole
                        // file.
                        val shapeArray = jsonObject.getJSONArray(key)
                        val shape = IntArray(shapeArray.length())
                        // number of floats in the tensor: product of its dimensions
                        var count = 1L
                        var validShape = true
                        // For shape [2, 3], count becomes 6, so 24 bytes are read; an empty shape
                        // [] keeps count at 1 and yields one float, and a zero dimension gives an
                        // empty tensor.
                        for (index in shape.indices) {
                            shape[index] = shapeArray.getInt(index)
                            if (shape[index] < 0) {
                                validShape = false
                                break
                            }
                            count *= shape[index]
                            // Capping the product at the file size after each step keeps the Long
                            // from overflowing and keeps the later toInt conversions in range.
                            if (count > available) {
                                validShape = false
                                break
                            }
                        }
                        if (!validShape) {
                            complete = false
                            break
                        }
                        val byteCount = count * 4
                        // A tensor that would run past the end of the file aborts the loop with
                        // complete set to false, so none of the tensors read so far are used.
                        if (offset + byteCount > available) {
                            complete = false
                            break
                        }
                        val end = offset + byteCount.toInt()
                        val floatBytes = ByteBuffer.wrap(bytes, offset, byteCount.toInt())
                        // The byte order must be set before asFloatBuffer, because the float view
                        // keeps the order in force when it is created.
                        floatBytes.order(ByteOrder.LITTLE_ENDIAN)
                        val tensor = Tensor(shape)
                        // The view starts at offset and spans byteCount bytes, so exactly count
                        // floats of this tensor are copied into tensor.data from index 0.
                        floatBytes.asFloatBuffer().get(tensor.data, 0, count.toInt())
                        hashMap[key] = tensor
                        // The next tensor's data begins right after this one's last byte.
                        offset = end
                    }
                    if (complete) {
                        tensors = hashMap
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, whether from I/O, JSON or indexing, throws away the partial map.
            tensors = null
        }
        // Keys listed in nameMapping are replaced by their mapped name and unlisted keys are kept;
        // a key mapped to null rejects the whole set, and two keys mapped to one name leave
        // whichever the HashMap iterates last.
        val renamedTensors: HashMap<String, Tensor>? = if (tensors == null) {
            null
        } else {
            val hashMap = HashMap<String, Tensor>()
            val nameMapping = Model.nameMapping
            var missingName = false
            for ((key, value) in tensors.entries) {
                var name = key
                if (nameMapping.containsKey(key)) {
                    val mappedName = nameMapping[key]
                    if (mappedName == null) {
                        missingName = true
                        break
                    }
                    name = mappedName
                }
                hashMap[name] = value
            }
            if (missingName) {
                null
            } else {
                hashMap
            }
        }
        // A failing Model constructor is treated like a parse failure, so no rule files are
        // requested.
        val model: Model? = if (renamedTensors != null) {
            try {
                Model(renamedTensors)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // When no model results, the method returns without starting downloads or reporting the
        // failure.
        if (model != null) {
            for (task in tasks) {
                // The rule file name is built by e_2.p from a builder holding the task name and
                // '_', plus the task version and the "_rule" suffix.
                val ruleFileName = e_2.p(StringBuilder().append(task.name).append('_'), task.version, "_rule")
                // Every task's callback gets the same model instance together with its own task.
                val callback = androidx.camera.camera2.interop.e_2(14, task, model)
                Downloader.download(task.ruleUrl, ruleFileName, callback)
            }
        }
    }

    /**
     * Kinds 0 to 4 pick a helper; any other kind, negative ones included, goes to AudioSource.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            0 -> WaitForRepeatingRequestStart.a(target as WaitForRepeatingRequestStart, completer)
            1 -> CameraRepository.a(target as CameraRepository, completer)
            2 -> LiveDataObservable.d(target as LiveDataObservable<Any?>, completer)
            3 -> Futures.a(target as ListenableFuture<Any?>, completer)
            4 -> ExtensionsManager.b(target as ExtensionsManager, completer)
            else -> AudioSource.c(target as AudioSource, completer)
        }
    }

    /**
     * Kinds 16 to 18 pick a store or uploader call; any other kind runs the WorkInitializer
     * helper.
     */
    override fun execute(): Any? {
        return when (kind) {
            16 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            17 -> (target as EventStore).cleanUp()
            18 -> Uploader.i(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onActivityResult(o: Any?) {
        val activity = target as DetailToolSoundAct
        // A null result fails this cast and throws instead of counting as a denial.
        val isGranted = o as Boolean
        if (isGranted) {
            activity.updateCameraPermission(true)
            // This toggles the state read just before; if the toggle turns the camera off, the
            // next check also switches the flash off.
            activity.setCameraActive(!activity.isCameraActive)
            if (!activity.isCameraActive) {
                activity.setFlashOn(false)
            }
        } else {
            (activity.lazyDialog.value as DeniedCameraDialog).show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Returns true only when performReceiveContent hands back null, meaning the view took all of
     * the content; anything left over gives false.
     */
    override fun onCommitContent(inputContentInfoCompat: InputContentInfoCompat, flags: Int,
        bundle: Bundle?
    ): Boolean {
        // The served core has no InputConnectionCompat.a: the content goes to the view as its
        // performReceiveContent payload, with read permission asked first when the flags grant it.
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) inputContentInfoCompat.requestPermission()
        // The clip holds a single item made from the content URI, labelled with the content's
        // description.
        val clip = ClipData(inputContentInfoCompat.description, ClipData.Item(inputContentInfoCompat.contentUri))
        return ViewCompat.performReceiveContent(target as View, ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfoCompat.linkUri).setExtras(bundle).build()) == null
    }

    /**
     * Only a successful task whose result is true writes the flag; a failure or a false result
     * leaves the stored preference as it was.
     */
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            if (task.result) {
                // The remote key banner_collapse is stored under ads_banner_collapse, and apply()
                // writes it without blocking the caller.
                val bannerCollapse = FirebaseRemoteConfig.getInstance().getBoolean("banner_collapse")
                a0_2.sharedPreferences.edit().putBoolean("ads_banner_collapse", bannerCollapse).apply()
            }
        }
    }

    /**
     * fromUser is not read, so changes made in code toggle the icon just as user taps do.
     */
    override fun onRatingChange(ratingBar: View, rating: Float, fromUser: Boolean) {
        // Kind 28: the rating dialog's icon shows once stars are picked and hides at none.
        (target as RatingDialog).binding.icon.visibility = if (rating == 0f) View.INVISIBLE else View.VISIBLE
    }

    override fun onDefaultDisplayChanged(display: Display) {
        m.a(target as m, display)
    }

    override fun onFlowCompleted(flow: com.applovin.impl.privacy.a.a_2) {
        c.d(target as c, flow)
    }

    override fun onRemoteConfigUpdateFinished(sdk: AFe1kSDK) {
        AFa1cSDK.g(target as AFa1cSDK, sdk)
    }

    override fun perform(view: View, commandArguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, commandArguments)
    }

    /**
     * Kind 9 routes to the c_2 helper and every other kind to d_2; both paths require the buffer
     * to be a k_2.
     */
    override fun releaseOutputBuffer(outputBuffer: i_2) {
        when (kind) {
            9 -> {
                c_2.a(target as c_2, outputBuffer as k_2)
                return
            }
            else -> {
                (target as com.applovin.exoplayer2.i.d_2).releaseOutputBuffer(outputBuffer as k_2)
                return
            }
        }
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
    }

    /**
     * The success value must be a ConfigContainer and target a FetchResponse; either mismatch
     * throws ClassCastException.
     */
    override fun then(o: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, o as ConfigContainer)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as p_2).an(timeUs)
    }

    override fun then(task: Task<Any?>): Any? {
        // Codes 23 and 24 are matched here. Any other value treats target as a Task.
        return when (kind) {
            23 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            24 -> Utils.c(target as CountDownLatch, task)
            else -> FirebaseRemoteConfig.h(target as Task<Any?>, task)
        }
    }

}
