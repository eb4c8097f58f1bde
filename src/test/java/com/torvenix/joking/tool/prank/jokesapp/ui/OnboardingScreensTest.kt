/*
 * Drives the first-launch screens in the order the app runs them. The splash opens the language
 * picker, the picker opens the intro, and the intro opens the permission screen or main; the
 * permission screen's grant, deny, skip and back paths are also covered. Each step launches one
 * activity with the intent the previous screen started. It then checks the next started intent,
 * the rows shown and the keys saved in a0_2.sharedPreferences. The picker has two modes, passed in
 * the MultiLangAct_Lang extra: 1 on first launch and 2 from settings. Screens finish loading after
 * setup, so steps poll with waitFor before asserting.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import app.language.LanguageItem
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.intro.IntroAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct
import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct
import com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashAct
import dialogs.DeniedCameraDialog
import app.util.AppHelper
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import renmelor.LanguageAdapter

/** The first-launch screens, started as the app starts them (App from the manifest). */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    /**
     * The manifest-built application; every intent and system service lookup below resolves
     * against it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Points the caller's intent at type inside this app, keeps its extras, and runs the activity
     * through create, start and resume.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /**
     * Idles the main looper until activity has started something, so a start posted after a
     * background load is still caught, and fails after waitFor's limit. nextStartedActivity
     * removes the intent it returns, so each started intent is read once.
     */
    private fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun splashOpensTheLanguageScreenInFirstLaunchModeWithOrWithoutNetwork() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Runs the splash once online and once offline; both runs must open the picker in mode 1.
        for (online in listOf(true, false)) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            // Offline here means a capabilities object without INTERNET, attached to the current
            // active network.
            if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            // The manifest's launcher intent, as the home screen starts the app.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val next = nextStarted(Robolectric.buildActivity(SplashAct::class.java, launcher).setup().get())
            assertEquals(MultiLangAct::class.java.name, next.component!!.className)
            // The default of 0 matches neither mode, so a missing extra fails here.
            assertEquals(1, next.getIntExtra("MultiLangAct_Lang", 0))
        }
    }

    /**
     * Opens the picker in mode and waits until its pending choice equals saved and the list holds
     * five rows; the default "fr" matches the key the first-launch test stores.
     */
    private fun launchLanguages(mode: Int, saved: String = "fr"): MultiLangAct {
        val act = launch(MultiLangAct::class.java, Intent().putExtra("MultiLangAct_Lang", mode))
        waitFor { act.pendingLanguage == saved && act.binding.languageList.adapter?.itemCount == 5 }
        return act
    }

    @Test
    fun languageFirstLaunchListsSeededLanguagesMarksTheSavedOneAndOpensIntro() {
        // Stores French before launch; French is the third row, so the marked position must be 2.
        a0_2.sharedPreferences.edit().putString("KEY_LANGUAGE", "fr").commit()
        val act = launchLanguages(1)
        val adapter = act.binding.languageList.adapter as LanguageAdapter
        val items = adapter.currentList.map { it as LanguageItem }
        assertEquals(listOf("English", "Spanish", "French", "Hindi", "Portuguese"), items.map { it.label })
        assertEquals(listOf("en", "es", "fr", "hi", "pt"), items.map { it.code })
        assertEquals(R.drawable.img_french, items[2].flagRes)
        assertEquals(2, adapter.selectedPosition)
        // In first-launch mode there is no earlier screen, so back is hidden.
        assertEquals(View.GONE, act.binding.imBack.visibility)

        // Tapping Spanish at index 1 moves the mark; imgChooseLang then confirms the choice.
        clickRow(act.binding.languageList, 1)
        assertEquals(1, adapter.selectedPosition)
        click(act.binding.imgChooseLang)
        val intro = nextStarted(act)
        assertEquals(IntroAct::class.java.name, intro.component!!.className)
        // The stored key is polled because it can be written after the intro has started; the
        // locale is already switched by then.
        waitFor { a0_2.sharedPreferences.getString("KEY_LANGUAGE", null) == "es" }
        assertEquals("es", AppHelper.currentLocale!!.language)
        // the intro shows in the language picked
        assertEquals("Siguiente", launch(IntroAct::class.java, intro).binding.btnNext.text.toString())
    }

    @Test
    fun languageFromSettingsRestartsMainOnlyWhenTheLanguageChanged() {
        a0_2.sharedPreferences.edit().putString("KEY_LANGUAGE", "en").commit()
        // With English stored and nothing picked, back only finishes the picker and starts
        // nothing.
        val unchanged = launchLanguages(2, "en")
        click(unchanged.binding.imBack)
        assertTrue(unchanged.isFinishing)
        assertNull(shadowOf(unchanged).nextStartedActivity)

        // A fresh picker, so the first one's finished state does not carry over.
        val changed = launchLanguages(2, "en")
        val rows = (changed.binding.languageList.adapter as LanguageAdapter).currentList
        // the saved English is the row marked
        assertEquals("en", rows[(changed.binding.languageList.adapter as LanguageAdapter).selectedPosition].code)
        // Finds French by its code rather than by a fixed row, so the tap does not depend on row
        // order.
        clickRow(changed.binding.languageList, rows.indexOfFirst { it.code == "fr" })
        val chosen = changed.pendingLanguage
        assertEquals("fr", chosen)
        click(changed.binding.imBack)
        val next = nextStarted(changed)
        assertEquals(MainAct::class.java.name, next.component!!.className)
        // flags must equal exactly CLEAR_TASK plus NEW_TASK, so main restarts as the root of a new
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        // Locale(chosen) turns "fr" into a locale whose language code is compared with the one
        // AppHelper now holds.
        assertEquals(Locale(chosen).language, AppHelper.currentLocale!!.language)
        waitFor { a0_2.sharedPreferences.getString("KEY_LANGUAGE", null) == chosen }
        // the main screen restarts in the language picked
        assertEquals("Sons de blague", launch(MainAct::class.java, next).binding.tvTitle.text.toString())
    }

    /**
     * Walks the intro's three pages with Next. The dots follow the page, and on the third page the
     * button reads the start string. A third click leaves the intro, and the intent it started is
     * returned.
     */
    private fun runIntro(): Intent {
        val act = launch(IntroAct::class.java, Intent())
        val dots = act.binding.dotsIndicator
        // The dots appear only after the pages load, so the count is polled until it is three.
        waitFor { dots.childCount == 3 }
        assertTrue(dots.getChildAt(0).isSelected)
        click(act.binding.btnNext)
        assertEquals(1, act.binding.viewPager.currentItem)
        assertTrue(dots.getChildAt(1).isSelected && !dots.getChildAt(0).isSelected)
        click(act.binding.btnNext)
        assertEquals(act.getString(R.string.start), act.binding.btnNext.text.toString())
        click(act.binding.btnNext)
        return nextStarted(act)
    }

    @Test
    fun introAdvancesWithItsDotsAndOpensPermissionOrMain() {
        assertEquals(PermissionAct::class.java.name, runIntro().component!!.className)
        // Finishing the intro stores is_first_intro; with KEY_CLICK_SKIP unset it goes to the
        // permission screen.
        assertTrue(a0_2.sharedPreferences.getBoolean("is_first_intro", false))
        // the permission screen was skipped before
        a0_2.sharedPreferences.edit().putBoolean("KEY_CLICK_SKIP", true).commit()
        // The same intro run with the skip flag set goes straight to main.
        assertEquals(MainAct::class.java.name, runIntro().component!!.className)
    }

    @Test
    fun permissionGrantedTurnsTheSwitchOnAndGoOpensMain() {
        val act = launch(PermissionAct::class.java, Intent())
        // Go stays hidden until the camera is granted.
        assertEquals(View.INVISIBLE, act.binding.tvGo.visibility)
        // The grant is made on the shadow application before the tap, so the tap finds the
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(act.binding.tvCamera)
        assertTrue(act.cameraGranted)
        // compoundDrawables[2] is the right-hand drawable, the switch, which must come from
        // ic_switch.
        assertEquals(R.drawable.ic_switch, shadowOf(act.binding.tvCamera.compoundDrawables[2]).createdFromResId)
        assertEquals(View.VISIBLE, act.binding.tvGo.visibility)
        assertEquals(View.INVISIBLE, act.binding.tvSkip.visibility)
        click(act.binding.tvGo)
        assertEquals(MainAct::class.java.name, nextStarted(act).component!!.className)
        assertTrue(a0_2.sharedPreferences.getBoolean("KEY_CLICK_GO", false))
    }

    @Test
    fun permissionDeniedShowsTheDialogAndSkipOrBackLeave() {
        val act = launch(PermissionAct::class.java, Intent())
        click(act.binding.tvCamera)
        // With no grant, the tap raises a request; its code and permissions are fed back below as
        // denied.
        val request = shadowOf(act).lastRequestedPermission
        // Drops starts queued so far, so nextStarted sees only the settings intent the dialog
        // sends.
        shadowOf(act).clearNextStartedActivities()
        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // Lets the dialog's fragment transaction run before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = act.permissionDialog.value as DeniedCameraDialog
        assertTrue(dialog.isAdded)
        click(dialog.binding.tvGoToSetting)
        val settings = nextStarted(act)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // A package URI's scheme-specific part is the package name, so the details page shown is
        // this app's own.
        assertEquals(app.packageName, settings.data!!.schemeSpecificPart)
        click(dialog.binding.tvCancel)
        // Cancel dismisses the dialog but leaves the permission screen open for the skip below.
        assertFalse(dialog.isAdded)

        click(act.binding.tvSkip)
        assertEquals(MainAct::class.java.name, nextStarted(act).component!!.className)
        // Skip stores KEY_CLICK_SKIP, the flag that sends a later intro run straight to main.
        assertTrue(a0_2.sharedPreferences.getBoolean("KEY_CLICK_SKIP", false))

        val other = launch(PermissionAct::class.java, Intent())
        // A fresh screen is used because the first one has already started main; back must finish
        // it.
        other.onBackPressedDispatcher.onBackPressed()
        assertTrue(other.isFinishing)
    }
}
