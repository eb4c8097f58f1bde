/*
 * Tests how b_2 instances read their arguments for several kinds and how two login callbacks
 * behave. The first test collects side effects into one ordered list, so a branch that runs the
 * wrong action or runs twice shows up as an extra or missing entry. The second test checks that
 * completing a login request either succeeds once or falls back to reporting an error, and that a
 * web handler keeps or clears the error type, message and code fields depending on the exception
 * it meets.
 */
package androidx.camera.core.processing

import android.app.Activity
import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.login.b0_2
import com.facebook.login.q_2
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.remoteconfig.internal.ConfigContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HubB2Test {
    @Test
    fun argumentOrderOfEachFormAndBranch() {
        val order = ArrayList<String>()
        // The second constructor takes deviceData before the Runnable extras and the kind last.
        b_2(DefaultSurfaceProcessor(), Runnable { order += "failed" }, Runnable { order += "task" }, 0).run()
        // The task throws, so only the failure action runs and adds "failed".
        b_2(DefaultSurfaceProcessor(), 0, Runnable { throw IllegalStateException() }, Runnable { order += "failed" }).run()
        assertEquals(listOf("task", "failed"), order)
        // Kind 16 passes the name before the action; kind 28 shows with nothing loaded and goes on.
        b_2(com.applovin.impl.sdk.a.b_2(), 16, Runnable { order += "tracked" }, "impression").run()
        val callback = object : com.facebook.applinks.b_2() {
            override fun e() {
                order += "next"
            }
        }
        // The callback's e() runs once even though the ad has nothing loaded.
        b_2(com.nlbn.ads.util.r_2(), 28, callback, Robolectric.buildActivity(Activity::class.java).get()).run()
        assertEquals(listOf("task", "failed", "tracked", "next"), order.toList())
        // Only kind 27 takes a null key.
        val read = ArrayList<Any?>()
        // The BiConsumer receives the null key unchanged.
        b_2(BiConsumer<String?, ConfigContainer> { key: String?, _ -> read += key }, 27, null, ConfigContainer()).run()
        assertEquals(listOf<Any?>(null), read)
    }

    @Test
    fun loginCompletesOnceOrReportsItsError() {
        val request = q_2()
        val calls = ArrayList<String>()
        // Kind 24: when completing throws, completion runs again with that error.
        val handler = object : com.facebook.login.b_2() {
            override fun n(request: q_2, values: Bundle?, error: FacebookException?) {
                calls += "n:${values != null}:${error?.message}"
                if (error == null) throw FacebookException("late")
            }
        }
        // An empty bundle completes with values. The handler then throws "late", so n runs a
        // second time with no values and that error.
        b_2(handler, 24, request, Bundle()).run()
        // A bundle holding an error key skips the values and reports the error text as the
        // exception message.
        b_2(handler, 24, request, Bundle().apply { putString("error", "denied") }).run()
        assertEquals(listOf("n:true:null", "n:false:late", "n:false:denied"), calls)

        // Kind 25: a server error reports type, message and code; any other only its message.
        val web = object : b0_2() {
            var failure: FacebookException? = null
            override fun i(values: Bundle, request: q_2) {
                // When a failure is configured, completing the request throws it, so the handler's
                // error path runs.
                failure?.let { throw it }
            }
        }
        // With no failure, the error fields stay null.
        b_2(web, 25, request, Bundle()).run()
        assertEquals(null, web.errorMessage)
        // This server error carries code 190, type OAuthException and message expired. The handler
        // keeps all three and turns the code into a string.
        web.failure = FacebookServiceException(FacebookRequestError(190, "OAuthException", "expired"), "x")
        b_2(web, 25, request, Bundle()).run()
        assertEquals(listOf("OAuthException", "expired", "190"), listOf(web.errorType, web.errorMessage, web.errorCode))
        web.failure = FacebookException("offline")
        b_2(web, 25, request, Bundle()).run()
        // A plain exception sets only the message, and the type and code from the previous call
        // are cleared back to null.
        assertEquals(listOf(null, "offline", null), listOf(web.errorType, web.errorMessage, web.errorCode))
    }
}
