/*
 * Checks MainAct's home list and its back handling. The list must load all 20 categories, and a
 * tapped row opens CategoryToolDetailAct with the row's title as TYPE_TOOL. The menu opens
 * settings. On back, an unrated user gets the rating dialog, while a rated user gets an exit
 * prompt: cancel keeps the screen and exit finishes it.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main

import android.app.Dialog
import android.widget.TextView
import app.model.ToolCategoryItem
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.click
import com.torvenix.joking.tool.prank.jokesapp.ui.clickRow
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailAct
import com.torvenix.joking.tool.prank.jokesapp.ui.setting.SettingAct
import com.torvenix.joking.tool.prank.jokesapp.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun launch(): MainAct = Robolectric.buildActivity(MainAct::class.java).setup().get()

    @Test
    fun listsEveryCategoryAndOpensTheTappedOneAndSettings() {
        val act = launch()
        // Categories arrive after setup, so the count is polled up to 20 before any row is read.
        waitFor { act.toolAdapter.itemCount == 20 }
        val first = act.toolAdapter.currentList[0] as ToolCategoryItem
        assertEquals("Fart Sound", first.title)
        assertEquals(R.drawable.bg_tool_troll_home_purple, first.backgroundRes)

        clickRow(act.binding.recyclerView, 1)
        val opened = shadowOf(act).nextStartedActivity
        assertEquals(CategoryToolDetailAct::class.java.name, opened.component!!.className)
        // Row 1 is Gun Sound, passed on unchanged as TYPE_TOOL.
        assertEquals("Gun Sound", opened.getStringExtra("TYPE_TOOL"))

        click(act.binding.imMenu)
        assertEquals(SettingAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun backAsksForARatingOnTheFirstExitAndOffersExitOnceRated() {
        // Cleared prefs make this the first exit, with is_rated unset.
        a0_2.sharedPreferences.edit().clear().commit()
        val act = launch()
        act.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(act.ratingDialog.isAdded)
        // After one back from a cleared store, count_exit reads 2.
        assertEquals(2, a0_2.sharedPreferences.getInt("count_exit", 0))

        a0_2.sharedPreferences.edit().putBoolean("is_rated", true).commit()
        val rated = launch()
        rated.onBackPressedDispatcher.onBackPressed()
        // A rated user gets no rating dialog; the latest plain Dialog shown is the exit prompt.
        val exit = ShadowDialog.getLatestDialog() as Dialog
        assertFalse(rated.ratingDialog.isAdded)
        click(exit.findViewById<TextView>(R.id.tvCancel))
        assertFalse(exit.isShowing)
        // Cancel closes the prompt but keeps main running.
        assertFalse(rated.isFinishing)
        // Each back raises a new prompt, so it is fetched again as the latest dialog before exit
        // is tapped.
        rated.onBackPressedDispatcher.onBackPressed()
        click((ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.tvExit))
        assertTrue(rated.isFinishing)
    }
}
