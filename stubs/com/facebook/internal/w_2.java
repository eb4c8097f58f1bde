// Stand-in for the Facebook SDK's FetchedAppSettingsManager: the app settings fetched per application id.
package com.facebook.internal;

import com.facebook.q_2;

import org.json.JSONArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class w_2 {
    /** Settings by application id; none is fetched without the SDK's server. */
    public static final Map<String, Settings> fetched = new ConcurrentHashMap<>();
    /** Callbacks waiting for the settings to load. */
    public static final ConcurrentLinkedQueue<a> e = new ConcurrentLinkedQueue<>();

    /** The fetched settings of one app. */
    public static final class Settings {
        /** Restrictive-data setting (JSON object text). */
        public String m;
        /** Protected-mode standard parameters. */
        public JSONArray n;
        /** MACA rule-matching setting. */
        public JSONArray o;
    }

    /** Receives the loaded settings, null when there are none. */
    public interface a {
        void a(Settings settings);
    }

    /** Loads the settings and hands them to each waiting callback. */
    public static void c() {
        Settings settings = f(q_2.b(), false);
        for (a callback; (callback = e.poll()) != null; ) {
            callback.a(settings);
        }
    }

    /** The settings fetched for applicationId, or null. */
    public static Settings f(String applicationId, boolean forceRequery) {
        return applicationId == null ? null : fetched.get(applicationId);
    }
}
