package com.facebook

import android.content.SharedPreferences

/**
 * The app's preferences (only the member that language/LanguageCoroutine uses).
 */
object a0_2 {
    lateinit var c_3: SharedPreferences
}
