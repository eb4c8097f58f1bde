package com.facebook

import android.content.SharedPreferences

/**
 * The app's preferences: the application hands its injected SharedPreferences over once at start,
 * and every screen reads and writes them here.
 */
class a0_2(preferences: SharedPreferences) {
    init {
        sharedPreferences = preferences
    }

    companion object {
        @JvmStatic
        lateinit var sharedPreferences: SharedPreferences

        /** The same preferences under their shrunk name. */
        @JvmStatic
        val c_3: SharedPreferences
            get() = sharedPreferences

        /** Stores an int under key. */
        @JvmStatic
        fun m0(value: Int, key: String) {
            sharedPreferences.edit().putInt(key, value).apply()
        }
    }
}
