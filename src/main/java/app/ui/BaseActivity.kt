/*
 * Activity base that calls AppHelper.applySavedLanguage twice: on the incoming context before it
 * is attached, and on the activity itself before onCreate runs.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import app.util.AppHelper

abstract class BaseActivity : ActivityBase() {
    final override fun attachBaseContext(newBase: Context) {
        AppHelper.applySavedLanguage(newBase)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppHelper.applySavedLanguage(this@BaseActivity)
        super.onCreate(savedInstanceState)
    }
}
