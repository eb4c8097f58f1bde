/*
 * Checks SettingAct's buttons. Language options opens the picker in mode 2, and share opens a
 * chooser around a plain-text intent that ends with this app's id. The privacy policy button opens
 * its URL, Rate Us shows the rating dialog, and back finishes the screen. Rate Us shows only while
 * is_rated is unset.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.setting

import android.content.Intent
import android.view.View
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.click
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct
import dialogs.RatingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    private fun launch(): SettingAct = Robolectric.buildActivity(SettingAct::class.java).setup().get()

    @Test
    fun eachButtonStartsItsIntent() {
        // Cleared prefs leave is_rated unset, so Rate Us must be visible.
        a0_2.sharedPreferences.edit().clear().commit()
        val act = launch()
        assertEquals(View.VISIBLE, act.binding.tvRateUs.visibility)

        click(act.binding.tvLanguageOptions)
        val lang = shadowOf(act).nextStartedActivity
        assertEquals(MultiLangAct::class.java.name, lang.component!!.className)
        // Mode 2 is the picker's from-settings mode, which restarts main when the language
        // changes.
        assertEquals(2, lang.getIntExtra("MultiLangAct_Lang", 0))

        click(act.binding.tvShareApp)
        val chooser = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        // The shared text must end with ?id= followed by the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=" + act.packageName))

        click(act.binding.tvPrivacyPolicy)
        val policy = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // The view intent's data is exactly the privacy_policy_url string.
        assertEquals(act.getString(R.string.privacy_policy_url), policy.dataString)

        click(act.binding.tvRateUs)
        // The dialog is held lazily by the screen and must be added after the tap.
        assertTrue((act.ratingDialog.value as RatingDialog).isAdded)

        click(act.binding.imBack)
        assertTrue(act.isFinishing)
    }

    @Test
    fun rateUsIsHiddenOnceRated() {
        // With is_rated stored, the row is gone as soon as the screen opens.
        a0_2.sharedPreferences.edit().putBoolean("is_rated", true).commit()
        assertEquals(View.GONE, launch().binding.tvRateUs.visibility)
    }
}
