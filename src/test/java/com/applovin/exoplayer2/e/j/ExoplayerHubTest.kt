/*
 * Runs numbered e_2 instances under Robolectric and checks the static state each one leaves
 * behind. That state covers event rules parsed from settings JSON, value sets, feature flags,
 * crash handling, report upload and a cached event file. Before each test, setUp writes an
 * application id into the manifest meta-data, calls q_2.sdkInitialize and stores one settings
 * object in w_2.fetched under that id. The tests then change fields of that object in place before
 * each call.
 */
package com.applovin.exoplayer2.e.j

import android.app.Application
import android.os.Bundle
import app.events.EventFilter
import cache.EventCache
import com.facebook.internal.w_2
import com.facebook.q_2
import com.facebook.x_2
import crash.CrashHandler
import events.EventTracker
import features.FeatureState
import instrument.InstrumentUtility
import jni.V2JNINative
import logging.LoggerCompanion
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import restrictive.RestrictiveDataFilter
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ExoplayerHubTest {
    /**
     * Each test instance has its own settings object, which setUp registers. Changes to its fields
     * are what the following calls read.
     */
    private val settings = w_2.Settings()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The id goes into the package's manifest meta-data through the package manager shadow and
        // must be there before sdkInitialize reads it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("com.facebook.sdk.ApplicationId", "123") }
        q_2.sdkInitialize(app)
        // The key matches the meta-data id, so lookups by the current app id find this settings
        // object.
        w_2.fetched["123"] = settings
    }

    @Test
    fun restrictiveAndDeprecatedEventRulesFromSettings() {
        // Under buy sits a restrictive parameter map, under open only a process name, and under
        // bad a number rather than an object.
        settings.m = """{"buy":{"restrictive_param":{"card":"1"}},"open":{"process_event_name":"x"},"bad":3}"""
        RestrictiveDataFilter.restrictedEvents.add("stale")
        // Afterward the flag must be on and only buy may carry parameters, with card mapped to the
        // string "1".
        e_2(18).a(true)
        assertTrue(RestrictiveDataFilter.enabled)
        assertEquals(listOf("buy"), RestrictiveDataFilter.restrictiveParams.map { it.eventName })
        assertEquals(mapOf("card" to "1"), RestrictiveDataFilter.restrictiveParams[0].params)
        // the lists are rebuilt, and a non-object value ends the reading without undoing it
        assertEquals(setOf("open"), RestrictiveDataFilter.restrictedEvents)

        // The second call, whose only entry has no deprecated_param, replaces the rule list with
        // sell and an empty parameter list. Old, marked deprecated by the first call, remains
        // blocked.
        settings.m = """{"old":{"is_deprecated_event":true},"buy":{"deprecated_param":["a","b"]}}"""
        e_2(20).a(true)
        settings.m = """{"sell":{}}"""
        e_2(20).a(true)
        assertEquals(listOf("sell"), EventFilter.deprecatedParamRules.map { it.eventName })
        assertEquals(emptyList<String>(), EventFilter.deprecatedParamRules[0].params)
        assertTrue(EventFilter.blockedEventNames.contains("old"))
    }

    @Test
    fun protectedModeAndRuleMatchingSettings() {
        // The three entries with a duplicate collapse to the set x, y. An empty array then
        // restores the default set, and assertSame checks that it is the same object.
        settings.n = JSONArray(listOf("x", "y", "x"))
        e_2(22).a(true)
        assertEquals(setOf("x", "y"), V2JNINative.values)
        settings.n = JSONArray()
        e_2(22).a(true)
        assertSame(V2JNINative.defaultValues.value, V2JNINative.values)

        settings.o = JSONArray(listOf("rule"))
        e_2(23).a(true)
        // With the fetched map cleared, the second call is expected to keep the rule array and the
        // enabled flag from the first call.
        w_2.fetched.clear()
        e_2(23).a(true)
        assertEquals(settings.o, FeatureState.settings)
        assertTrue(FeatureState.enabled)
    }

    @Test
    fun flagsFollowTheirFeature() {
        // The flag is forced false first, so the call with false visibly keeps it false and the
        // call with true sets it.
        q_2.k = false
        e_2(13).a(false)
        assertFalse(q_2.k)
        e_2(13).a(true)
        assertTrue(q_2.k)
        e_2(25).a(true)
        assertTrue(EventTracker.enabled.get())
        e_2(25).a(false)
        assertFalse(EventTracker.enabled.get())
    }

    @Test
    fun bundlesAndExtractorsByMode() {
        // Mode 6 and the unmatched mode -1 turn an empty Bundle into different types. Mode 0
        // yields exactly one extractor and mode 1 none.
        assertTrue(e_2(6).fromBundle(Bundle()) is com.applovin.exoplayer2.j.c.c_2)
        assertTrue(e_2(-1).fromBundle(Bundle()) is com.applovin.exoplayer2.m.o_2)
        assertTrue(e_2(0).createExtractors().single() is a_2)
        assertEquals(0, e_2(1).createExtractors().size)
    }

    @Test
    fun crashReportingInstallsOneHandlerThatSavesReports() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        var handedOn: Throwable? = null
        // The default handler is replaced by one that only records the error, so forwarding can be
        // observed without the test thread dying. The finally block restores it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn = e }
        try {
            e_2(26).a(true)
            val handler = CrashHandler.instance!!
            // The second install must leave the first handler in place as the default.
            e_2(26).a(true)
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler())
            val error = IllegalStateException("boom")
            handler.uncaughtException(Thread.currentThread(), error)
            assertSame(error, handedOn)
            // single() demands exactly one crash_log_ file, and that file must contain the
            // message.
            val saved = InstrumentUtility.getReportDir()!!.listFiles()!!.single { it.name.startsWith("crash_log_") }
            assertTrue(saved.readText().contains("boom"))
        } finally {
            // The static instance is cleared so later tests can install a fresh handler.
            CrashHandler.instance = null
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    /**
     * Replaces x_2.d with code that records the request's d bundle, when present, and its path,
     * instead of running the real method.
     */
    @Implements(x_2::class)
    class SentRequests {
        @RealObject lateinit var request: x_2
        @Implementation fun d() { request.d?.let { sent += it }; paths += request.path }
        /**
         * The companion lists are static, so they accumulate across every test that enables this
         * shadow.
         */
        companion object { val sent = ArrayList<Bundle>(); val paths = ArrayList<String>() }
    }

    @Test
    @Config(shadows = [SentRequests::class], instrumentedPackages = ["com.facebook"])
    fun savedReportsGoOutAsTheirJson() {
        InstrumentUtility.save("crash_log_", "bang", "at y")
        InstrumentUtility.save("error_log_", "boom", "at x")
        // Sorting by name puts crash_log_ before error_log_. Each text is wrapped as a one-element
        // JSON array string, the form the upload is expected to carry.
        val (crash, error) = InstrumentUtility.getReportDir()!!.listFiles()!!.sortedBy { it.name }
            .map { JSONArray().put(it.readText()).toString() }
        e_2(27).a(true)
        LoggerCompanion.sendCrashReports()
        // The error reports are expected in the first request and the crash reports in the second.
        assertEquals(error, SentRequests.sent[0].getString("error_reports"))
        assertEquals(crash, SentRequests.sent[1].getString("crash_reports"))
    }

    @Test
    @Config(shadows = [SentRequests::class], instrumentedPackages = ["com.facebook"])
    fun cloudBridgeSettingsAreAskedForUnderTheAppId() {
        e_2(24).a(true)
        // With app id 123 the path is /123/cloudbridge_settings. last() is used because the shared
        // list may already hold paths from other tests.
        assertEquals("/123/cloudbridge_settings", SentRequests.paths.last())
    }

    @Test
    fun eventCacheReloadsFromItsFile() {
        // Before the file exists, mode 12 leaves the cache empty. Once event_cache.json holds a
        // two-element JSON array, a second run loads those names as a set.
        androidx.camera.core.processing.e_2(12).run()
        assertTrue(EventCache.entries.isEmpty())
        File(RuntimeEnvironment.getApplication().filesDir, "event_cache.json").writeText("""["a","b"]""")
        androidx.camera.core.processing.e_2(12).run()
        assertEquals(setOf("a", "b"), EventCache.entries)
    }
}
