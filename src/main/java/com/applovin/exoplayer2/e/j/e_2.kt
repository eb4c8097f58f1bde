/*
 * One class whose constructor-fixed mode decides what each of its interface methods does, so a
 * single type serves as an extractor factory, an evaluator, a corner-size operator, a bundle
 * factory and an enabled-flag callback. Most paths run through the callback `a(Boolean)`. Its
 * modes 11 to 27 read settings from `w_2.f(q_2.b(), false)` into shared static lists and flags,
 * start monitors, send stored report files or issue a settings request, and every other mode falls
 * to the companion's watchdog routine. Mode 11 creates instances with modes 26, 27 and 28 and
 * passes each to `s_2.a` with a feature key. The companion's two routines are guarded by
 * `CrashHandler.lock` and the `WatchdogManager` class lock, so concurrent enable calls do not
 * install handlers or schedule tasks twice.
 */
package com.applovin.exoplayer2.e.j

import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.g.e.g
import com.applovin.exoplayer2.g_2
import com.facebook.a0_2
import com.facebook.b0_2
import com.facebook.d0_2
import com.facebook.LoggingBehavior
import com.facebook.internal.j0_2
import com.facebook.internal.p_2
import com.facebook.internal.s_2
import com.facebook.internal.w_2
import com.facebook.l0_2
import com.facebook.q_2
import com.facebook.x_2
import com.facebook.y_2
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel

import bridge.CloudBridgeState
import bridge.RequestValidator
import cache.EventCache
import cloud.SettingsCallback
import config.AdConfig
import crash.CrashHandler
import deprecation.DeprecatedParamRule
import app.events.EventFilter
import errors.ErrorFormatter
import events.EventTracker
import features.FeatureState
import instrument.CrashShieldState
import instrument.InstrumentData
import instrument.InstrumentUtility
import jni.V2JNINative
import logging.LoggerCompanion
import monitor.EventMonitor
import reports.TimestampedEntry
import restrictive.RestrictiveDataFilter
import restrictive.RestrictiveParamEntry
import shield.ShieldRegistry
import suggest.SuggestionState
import tracking.TrackingInfo
import watchdog.WatchdogManager
import watchdog.WatchdogTracker

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The mode is read on every call and never changes, so a given instance always takes the same
 * branch; which values matter depends on the method, and unlisted values go to each method's
 * default branch.
 */
class e_2(
    @JvmField val mode: Int,
) : l_2, g.a_2, g_2.a_2, p_2, ShapeAppearanceModel.CornerSizeUnaryOperator {

    /**
     * Both branches make the same call with this instance, the uri and the header map, so mode has
     * no effect here.
     */
    override fun a(uri: Uri, map: Map<String, List<String>>): Array<h_2> {
        return if (mode == 0) {
            com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
        } else {
            com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
        }
    }

    /**
     * Mode 0 takes the list from `a_2.a()`, and any other value, including negatives, takes it
     * from `b0_2.b()`.
     */
    override fun createExtractors(): Array<h_2> {
        return if (mode == 0) {
            a_2.a()
        } else {
            com.applovin.exoplayer2.e.b0_2.b()
        }
    }

    /**
     * The mode is ignored, and all five integers go to `g.d` unchanged, which supplies the
     * boolean.
     */
    override fun evaluate(event: Int, value1: Int, value2: Int, value3: Int, value4: Int): Boolean {
        return g.d(event, value1, value2, value3, value4)
    }

    /**
     * The mode is ignored, and the size is handed to `MaskableFrameLayout.b`, whose result is
     * returned as is.
     */
    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.b(size)
    }

    /**
     * Modes 3 to 9 each pick one factory; 0, 1, 2, negatives and anything above 9 all fall to
     * `o_2.a`.
     */
    override fun fromBundle(bundle: Bundle): g_2 {
        return when (mode) {
            3 -> com.applovin.exoplayer2.h.a.a_2.a(bundle)
            4 -> com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle)
            5 -> com.applovin.exoplayer2.i.a_2.a(bundle)
            6 -> com.applovin.exoplayer2.j.c.c_2.b(bundle)
            7 -> com.applovin.exoplayer2.j.c.e_2.a(bundle)
            8 -> com.applovin.exoplayer2.j.i_2.a(bundle)
            9 -> com.applovin.exoplayer2.m.b_2.a(bundle)
            else -> com.applovin.exoplayer2.m.o_2.a(bundle)
        }
    }

    // Each mode value selects one feature callback; bare field reads only load the owning class.
    override fun a(enabled: Boolean) {
        // Values with no branch, such as 0 to 10, 16, 28 and above, reach the else branch and run
        // `enableWatchdog`, so an instance built with mode 28 enables the watchdog.
        when (mode) {
            11 -> {
                q_2.a
                // Nothing is registered when disabled or when `l0_2.a()` is false.
                if (enabled && l0_2.a()) {
                    // The new instances' modes route their later callbacks: 26 to
                    // `enableCrashReporting`, 27 to the error-report upload below, and 28 to
                    // `enableWatchdog`.
                    s_2.a(e_2(26), com.facebook.internal.q_2.CrashReport)
                    s_2.a(e_2(27), com.facebook.internal.q_2.ErrorReport)
                    s_2.a(e_2(28), com.facebook.internal.q_2.AnrReport)
                }

            }

            12 -> {
                q_2.a
                if (enabled) {
                    val callback = com.facebook.appevents.l_2()
                    // The callback is appended to the shared `w_2.e` list before `w_2.c()` is
                    // called, keeping that order.
                    w_2.e.add(callback)
                    w_2.c()
                }

            }

            13 -> {
                if (enabled) {
                    // Modes 13 to 15 only ever set their flag to true; the disabled path only
                    // reads `q_2.a`, so a flag that is already true stays true.
                    q_2.k = true
                } else {
                    q_2.a
                }

            }

            14 -> {
                if (enabled) {
                    q_2.l = true
                } else {
                    q_2.a
                }

            }

            15 -> {
                if (enabled) {
                    q_2.m = true
                } else {
                    q_2.a
                }

            }

            17 -> {
                if (enabled) {
                    SuggestionState.enabled
                    // Any exception from submitting the task, such as an executor rejection, is
                    // swallowed, and only `q_2.a` is read.
                    try {
                        q_2.c().execute(androidx.camera.core.processing.e_2(6))
                    } catch (e: Exception) {
                        q_2.a
                    }
                }

            }

            18 -> {

                if (enabled) {
                    RestrictiveDataFilter.enabled = true
                    try {
                        // When no settings object comes back, the whole callback returns and both
                        // shared lists keep their previous contents.
                        val settingsApp = w_2.f(q_2.b(), false) ?: return
                        val protectedModeSettings = settingsApp.m
                        // A null or empty string leaves both lists untouched, while a string that
                        // is not valid JSON throws into the empty catch, with the same result.
                        if (protectedModeSettings != null && protectedModeSettings.isNotEmpty()) {
                            val jsonObject = JSONObject(protectedModeSettings)
                            val restrictiveParamsList = RestrictiveDataFilter.restrictiveParams
                            // Both lists are cleared before the loop, so a later error part-way
                            // through leaves them holding only the events read so far.
                            restrictiveParamsList.clear()
                            val eventsToDelete = RestrictiveDataFilter.restrictedEvents
                            eventsToDelete.clear()

                            for (event in jsonObject.keys()) {
                                val eventJsonObject = jsonObject.getJSONObject(event)
                                if (eventJsonObject != null) {

                                    val restrictiveParamJson = eventJsonObject.optJSONObject("restrictive_param")
                                    // For example,
                                    // {"buy":{"restrictive_param":{"a":"1"},"process_event_name":"x"}}
                                    // adds an entry for buy with {a=1} and adds buy to
                                    // restrictedEvents; an event with only process_event_name goes
                                    // to restrictedEvents alone.
                                    val restrictiveParamEntry = RestrictiveParamEntry(event, HashMap())

                                    if (restrictiveParamJson != null) {
                                        restrictiveParamEntry.params = AdConfig.toStringMap(restrictiveParamJson)
                                        restrictiveParamsList.add(restrictiveParamEntry)
                                    }

                                    if (eventJsonObject.has("process_event_name")) {
                                        eventsToDelete.add(restrictiveParamEntry.eventName)
                                    }
                                }
                            }
                            // This return leaves the callback after the lists have been rebuilt.
                            return
                        }

                    } catch (e: Exception) {

                    }
                }

            }

            19 -> {
                if (enabled) {
                    // The task is submitted to the `q_2.c()` executor, and a failed submission is
                    // ignored without logging.
                    EventCache.entries
                    val task = androidx.camera.core.processing.e_2(12)
                    try {
                        q_2.c().execute(task)
                    } catch (e: Exception) {
                    }
                }

            }

            20 -> {
                if (enabled) {
                    EventFilter.enabled = true
                    // deprecatedParamRules is cleared and refilled while EventFilter.lock is held.
                    synchronized(EventFilter.lock) {
                        try {
                            val app = w_2.f(q_2.b(), false)
                            if (app != null) {
                                val eventFilters = app.m
                                if (eventFilters != null && eventFilters.length > 0) {
                                    val jsonObject = JSONObject(eventFilters)
                                    // Only deprecatedParamRules is cleared here; blockedEventNames
                                    // keeps earlier names and gains new ones on each enable.
                                    EventFilter.deprecatedParamRules.clear()

                                    for (key in jsonObject.keys()) {
                                        val embeddedJson = jsonObject.getJSONObject(key)
                                        if (embeddedJson != null) {
                                            // For example, {"old":{"is_deprecated_event":true}}
                                            // blocks old; {"buy":{"deprecated_param":["x"]}} adds
                                            // a rule buy with [x]; a key with neither field adds a
                                            // rule with an empty list.
                                            if (embeddedJson.optBoolean("is_deprecated_event")) {
                                                EventFilter.blockedEventNames.add(key)
                                            } else {
                                                val deprecatedParam = embeddedJson.optJSONArray("deprecated_param")
                                                val rule = DeprecatedParamRule(key, ArrayList())
                                                if (deprecatedParam != null) {
                                                    rule.params = AdConfig.toStringList(deprecatedParam)
                                                }
                                                EventFilter.deprecatedParamRules.add(rule)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }

            }

            21 -> {
                if (enabled) {
                    // The flag is set before `start()` runs.
                    EventMonitor.enabled.set(true)
                    EventMonitor.start()
                }
            }

            22 -> {
                if (enabled) {
                    V2JNINative.enabled = true
                    val app = w_2.f(q_2.b(), false)
                    if (app != null) {
                        val jsonArray = app.n
                        var hashSet: HashSet<String>? = null
                        // A null or empty array leaves hashSet null, so the defaults are used;
                        // otherwise indices 0 to length-1 are copied and duplicates collapse, so
                        // ["a","b","a"] gives {a, b}.
                        if (jsonArray != null && jsonArray.length() != 0) {
                            hashSet = HashSet()
                            val length: Int = jsonArray.length()
                            if (length > 0) {
                                var i = 0
                                do {
                                    val i2 = i + 1
                                    val string = jsonArray.getString(i)
                                    hashSet.add(string)
                                    i = if (i2 >= length) {
                                        break
                                    } else {
                                        i2
                                    }
                                } while (i != length)
                            }
                        }
                        if (hashSet == null) {
                            hashSet = V2JNINative.defaultValues.value
                        }
                        // The set replaces V2JNINative.values as a whole, but when no settings
                        // object is returned, values keeps its old content.
                        V2JNINative.values = hashSet
                    }
                }
            }

            23 -> {
                if (enabled) {
                    val app = w_2.f(q_2.b(), false)
                    if (app != null) {
                        FeatureState.settings = app.o
                    }
                    // This checks the shared FeatureState.settings, not `app.o`, so a value stored
                    // by an earlier call still sets enabled even when app is null.
                    if (FeatureState.settings != null) {
                        FeatureState.enabled = true
                    }
                }

            }

            24 -> {
                if (enabled) {
                    CloudBridgeState.enabled
                    val behavior = LoggingBehavior.APP_EVENTS
                    try {
                        val cloudBridgeSettingCallback = SettingsCallback(0)
                        // A GET request to "/<id>/cloudbridge_settings", where the id comes from
                        // `q_2.b()`, with SettingsCallback(0) receiving the result.
                        val graphRequest = x_2(
                            null,
                            "/" + q_2.b() + "/cloudbridge_settings",
                            null,
                            d0_2.GET,
                            cloudBridgeSettingCallback
                        )
                        com.facebook.internal.a0_2.d
                        LoggerCompanion.log(
                            behavior,
                            "b0.i",
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            graphRequest
                        )
                        // The request is logged first and then run by `d()`.
                        graphRequest.d()
                    } catch (e: JSONException) {
                        com.facebook.internal.a0_2.d
                        LoggerCompanion.log(
                            behavior,
                            "b0.i",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            ErrorFormatter.describe(e)
                        )
                    }
                }

            }

            25 -> {
                // Unlike modes 13 to 15, this flag follows enabled both ways, so a false call
                // turns tracking off.
                TrackingInfo.tag
                if (enabled) {
                    EventTracker.enabled.set(true)
                } else {
                    EventTracker.enabled.set(false)
                }
            }

            26 -> {
                // All mode 26 work runs in the companion under CrashHandler.lock.
                enableCrashReporting(enabled)
            }

            27 -> {
                if (enabled) {
                    q_2.a
                    // Stored report files are read only when `l0_2.a()` is true and
                    // `AdConfig.isRestricted()` is false.
                    if (l0_2.a() && !AdConfig.isRestricted()) {
                        val crashLogDir = InstrumentUtility.getReportDir()
                        val logFiles: Array<File> = if (crashLogDir == null) {
                            arrayOf()
                        } else {
                            crashLogDir.listFiles(j0_2(4))
                        }

                        val validReports = ArrayList<TimestampedEntry>()
                        for (file in logFiles) {
                            val report = TimestampedEntry(file)
                            // Files whose timestamp or error message is null are dropped before
                            // sorting.
                            if (report.timestamp != null && report.errorMessage != null) {
                                validReports.add(report)
                            }
                        }

                        // Reports are ordered by the comparator from `d_2(8)` before the cap below
                        // is applied.
                        validReports.sortWith(androidx.compose.ui.node.d_2(8))

                        val reports = JSONArray()
                        for (i in 0 until validReports.size) {
                            // At most 1000 reports are sent; with 1500 valid files, only the first
                            // 1000 in sorted order go into the array, while the full validReports
                            // list is passed with 4 to `com.facebook.d_2`.
                            if (i >= 1000) {
                                break
                            }
                            reports.put(validReports[i])
                        }

                        InstrumentUtility.sendReports("error_reports", reports, com.facebook.d_2(validReports, 4))
                    }
                }

            }

            else -> {
                enableWatchdog(enabled)
            }
        }
    }

    private companion object {

        /**
         * Stored crash reports are sent before the handler is installed, and the crash-shield work
         * runs after the lock is released.
         */
        fun enableCrashReporting(enabled: Boolean) {
            if (enabled) {
                synchronized(CrashHandler.lock) {
                    q_2.a
                    if (l0_2.a()) {
                        LoggerCompanion.sendCrashReports()
                    }
                    // A second enable call only logs a warning, so the handler is never wrapped
                    // twice.
                    if (CrashHandler.instance != null) {
                        Log.w(CrashHandler.TAG, "Already enabled!")
                    } else {
                        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = CrashHandler(defaultHandler)
                        CrashHandler.instance = handler
                        // The new handler holds the previous default, which is null when none was
                        // set before.
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                if (s_2.c(com.facebook.internal.q_2.CrashShield)) {
                    CrashShieldState.enabled = true
                    if (l0_2.a() && !AdConfig.isRestricted()) {
                        val reportDir = InstrumentUtility.getReportDir()
                        // A null report directory gives an empty array, so no requests are built
                        // and nothing is sent.
                        val files: Array<File> = reportDir?.listFiles(j0_2(2)) ?: arrayOf()

                        val requests = ArrayList<x_2>()
                        for (file in files) {
                            val data = InstrumentData(file)
                            // Invalid files are skipped, and a JSONException skips only that file.
                            if (data.isValid()) {
                                val json = JSONObject()
                                try {
                                    json.put("crash_shield", data.toString())
                                    x_2.j
                                    // One request per valid file, each posted to
                                    // "<id>/instruments" with the file's data under crash_shield.
                                    val path = String.format("%s/instruments", q_2.b())
                                    requests.add(a0_2.c0(null, path, json, com.facebook.d_2(data, 3)))
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // All requests go out in one batch, validated first and then run on the
                        // `q_2.c()` executor; an empty list sends nothing.
                        if (requests.isNotEmpty()) {
                            val batch = b0_2(requests)
                            x_2.j
                            RequestValidator.validate(batch)
                            y_2(batch).executeOnExecutor(q_2.c())
                        }
                    }
                    ShieldRegistry.entries
                }
                // The result of this `s_2.c` call is not used.
                s_2.c(com.facebook.internal.q_2.ThreadCheck)
            }
        }

        fun enableWatchdog(enabled: Boolean) {
            if (enabled) {
                synchronized(WatchdogManager::class.java) {
                    // `getAndSet` under the class lock lets only the first enable call send stored
                    // reports and schedule the task while the flag stays true.
                    if (!WatchdogManager.enabled.getAndSet(true)) {
                        q_2.a
                        if (l0_2.a()) {
                            WatchdogManager.sendStoredReports()
                        }
                        // The check runs at once and then 500 ms after each run ends; by
                        // ScheduledExecutorService rules, an exception thrown by the task stops
                        // later runs.
                        WatchdogTracker.scheduler.scheduleWithFixedDelay(
                            WatchdogTracker.checkTask,
                            0L,
                            500,
                            TimeUnit.MILLISECONDS,
                        )
                    }
                }
            }
        }
    }
}
