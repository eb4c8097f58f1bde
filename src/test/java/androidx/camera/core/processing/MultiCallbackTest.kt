/*
 * Tests MultiCallback, whose kind argument picks which of its callback roles the constructor
 * values fill. One test drives it as a remote-config completion listener and checks that the
 * fetched force-update value reaches both a captured flag and App.initialized only when the fetch
 * succeeds. The other test uses it as a future resolver and as a paid-event listener, where the
 * kind decides whether the ad unit is taken from the loaded ad or from the value given.
 */
package androidx.camera.core.processing

import android.os.Looper
import androidx.camera.core.DynamicRange
import androidx.camera.extensions.internal.ClientVersion
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvenix.joking.tool.prank.jokesapp.App
import com.torvenix.joking.tool.prank.jokesapp.R
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import remoteconfig.RemoteConfigService

@RunWith(RobolectricTestRunner::class)
class MultiCallbackTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun splashListenerStoresForceUpdateOnlyWhenTheFetchSucceeds() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        // The flag starts true, so a false value afterwards proves the listener wrote it.
        val forceUpdate = Ref.BooleanRef().apply { element = true }
        // App.initialized is static; it is set true so that its reset is visible.
        App.initialized = true
        val listener = MultiCallback(forceUpdate, 8, config, RemoteConfigService())
        @Suppress("UNCHECKED_CAST")
        config.fetchAndActivate().addOnCompleteListener(listener as OnCompleteListener<Boolean>)
        // Task listeners added without an executor run on the main thread, so the main looper is
        // idled to deliver the completion before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        // the defaults' forceUpdate (false) reaches the splash's flag and the app's
        assertFalse(forceUpdate.element)
        assertFalse(App.initialized)

        forceUpdate.element = true
        App.initialized = true
        // A failed fetch must leave both flags as they were.
        listener.onComplete(Tasks.forException(IllegalStateException("offline")))
        assertTrue(forceUpdate.element)
        assertTrue(App.initialized)
    }

    @Test
    fun kindPicksTheBranch() {
        // only kind 0 takes the surface-processor values; any other kind reads them as extensions ones
        val surface = arrayOf(DefaultSurfaceProcessor(), DynamicRange(), object : ShaderProvider {})
        // Kind 0 completes the future with null.
        assertEquals(null, CallbackToFutureAdapter.getFuture(MultiCallback(surface[0], 0, surface[1], surface[2])).get())
        val wrongKind = CallbackToFutureAdapter.getFuture(MultiCallback(surface[0], 1, surface[1], surface[2]))
        // The future fails, and get wraps the ClassCastException in an ExecutionException.
        val failure = runCatching { wrongKind.get() }.exceptionOrNull() as ExecutionException
        assertTrue(failure.cause is ClassCastException)
        // With extensions-typed values and a null last argument, the future is already done when
        // getFuture returns.
        assertTrue(CallbackToFutureAdapter.getFuture(MultiCallback(ClientVersion(), 1, context, null)).isDone)

        // kind 9 logs the loaded ad's unit as type 2, any other kind the captured unit as type 3
        val ad = object : InterstitialAd() { override fun getAdUnitId() = "unit-from-ad" }
        // AdValue holds its amount in micros, and the log line reports that number unchanged.
        MultiCallback(context, 9, ad, com.facebook.applinks.b_2()).onPaidEvent(AdValue(1500, "USD"))
        MultiCallback(context, 5, "unit-given", ads.InterstitialAdManager()).onPaidEvent(AdValue(700, "USD"))
        // The log lines appear in call order, so the kind-9 line comes first.
        assertEquals(
            listOf("type 2 unit unit-from-ad: 1500 micros", "type 3 unit unit-given: 700 micros"),
            ShadowLog.getLogsForTag("AdRevenue").map { it.msg }
        )
    }
}
