/*
 * Runs one deferred task chosen by kind, unpacking the four untyped arguments into the types that
 * case needs. Cases 0, 1 and the default pass them to static helpers. Case 2 does its own work: it
 * fetches a JSON key set over HTTP, stores the string for a key id in a shared reference, and then
 * signals a condition so a blocked thread can go on. A signal sent before any thread awaits the
 * condition is not kept, so the waiter has to be waiting before this runs.
 */
package com.applovin.impl.a.a

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.g
import com.vungle.ads.internal.t0_2
import com.vungle.ads.l0_2
import kotlin.Lazy
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The payload fields are typed Any, and their real types depend on kind, so a wrong combination
 * fails with ClassCastException inside run.
 */
class e_2(
    val target: Any,
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> a_2.f(
                target as a_2,
                first as FrameLayout,
                second as View,
                third as ViewTreeObserver,
                fourth as ViewTreeObserver.OnGlobalLayoutListener
            )
            1 -> MediationServiceImpl.c(
                target as MediationServiceImpl,
                first as com.applovin.impl.mediation.b.c,
                second as g,
                third as Activity,
                fourth as com.applovin.impl.mediation.ads.a_2.a_3
            )
            2 -> {
                // Reads the key set from the URL, stores the entry for the key id and wakes the waiting thread.
                val url = target as URL
                // The waiting thread reads the value through this shared holder, which keeps its
                // earlier value if the request fails.
                val result = first as Ref.ObjectRef<String>
                val kid = second as String
                val lock = third as ReentrantLock
                val condition = fourth as Condition
                val conn = url.openConnection() as HttpURLConnection
                try {
                    val response = conn.inputStream
                        .bufferedReader()
                        .readText()
                    conn.inputStream.close()
                    val jsonObject = JSONObject(response)
                    // optString returns a default instead of throwing when kid is absent, so a
                    // missing key is not logged as an error.
                    result.element = jsonObject.optString(kid)
                } catch (e: Exception) {
                    // Connection, read and parse failures are only logged, and result is left
                    // untouched.
                    Log.d(
                        w1.KeySetReaderLog::class.java.name,
                        e.message ?: "Error getting public key"
                    )
                } finally {
                    // This runs on both success and failure, so the waiter is always woken. Signal
                    // needs the lock held, hence withLock.
                    conn.disconnect()
                    lock.withLock { condition.signal() }
                }
            }
            else -> t0_2.d(
                target as Context,
                first as String,
                second as t0_2,
                third as l0_2,
                fourth as Lazy<*>
            )
        }
    }
}
