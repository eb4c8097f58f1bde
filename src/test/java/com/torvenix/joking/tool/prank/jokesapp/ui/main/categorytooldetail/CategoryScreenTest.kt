/*
 * Checks CategoryToolDetailAct for a sound category and for the lighter. The screen reads
 * TYPE_TOOL, shows that category's rows with the first one selected, and records the id of a
 * tapped row. Its choose button opens the sound or lighter detail screen, passing TYPE_TOOL and
 * the chosen ID_SOUND. Back must finish the screen both right after an interstitial and when none
 * has been shown.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail

import android.content.Intent
import android.view.View
import app.model.ToolDetailItem
import com.torvenix.joking.tool.prank.jokesapp.ui.click
import com.torvenix.joking.tool.prank.jokesapp.ui.clickRow
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import com.torvenix.joking.tool.prank.jokesapp.ui.waitFor
import config.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryScreenTest {
    /** Opened as the main screen opens it, with the category's TYPE_TOOL. */
    private fun launch(type: String): CategoryToolDetailAct {
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryToolDetailAct::class.java).putExtra("TYPE_TOOL", type)
        val act = Robolectric.buildActivity(CategoryToolDetailAct::class.java, intent).setup().get()
        // Rows load after setup; any row at all means the list is ready.
        waitFor { act.adapter.itemCount > 0 }
        return act
    }

    @Test
    fun soundCategoryListsItsSoundsAndChoosesTheTappedOne() {
        val act = launch("Gun Sound")
        assertEquals("Gun Sound", act.binding.titleView.text.toString())
        val rows = act.adapter.currentList.map { it as ToolDetailItem }
        assertEquals(listOf("Sound 1", "Sound 2", "Sound 3"), rows.map { it.title })
        // sound 1 starts selected, and every row has its background
        assertEquals(listOf(true, false, false), rows.map { it.selected })
        assertTrue(rows.all { it.backgroundRes != 0 })
        clickRow(act.binding.recyclerView, 1)
        // Tapping index 1 gives soundId 2, so ids run one above positions.
        assertEquals(2, act.soundId)
        // a row drawn again shows at once, with no entrance delay
        val list = act.binding.recyclerView
        // Rebinds row 2 of a list already on screen; the manual measure and layout then create its
        // holder, which must be VISIBLE at once.
        act.adapter.notifyItemChanged(2)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2)!!.itemView.visibility)

        click(act.binding.imChooseSoundTool)
        val opened = shadowOf(act).nextStartedActivity
        assertEquals(DetailToolSoundAct::class.java.name, opened.component!!.className)
        assertEquals("Gun Sound", opened.getStringExtra("TYPE_TOOL"))
        // The id chosen by the tap travels on as ID_SOUND.
        assertEquals(2, opened.getIntExtra("ID_SOUND", 0))

        // back within 15 s of the last interstitial finishes at once
        AdConfig.lastInterShowTime = System.currentTimeMillis()
        // The screen must already be finishing when back returns.
        act.onBackPressedDispatcher.onBackPressed()
        assertTrue(act.isFinishing)
    }

    @Test
    fun lighterOpensTheLighterScreenAndBackGoesThroughTheInterstitial() {
        val act = launch("Lighter")
        assertEquals("Lighter 1", (act.adapter.currentList[0] as ToolDetailItem).title)
        click(act.binding.imChooseSoundTool)
        val opened = shadowOf(act).nextStartedActivity
        assertEquals(DetailLighterAct::class.java.name, opened.component!!.className)
        // With no tap, the first row stays chosen, so ID_SOUND is 1.
        assertEquals(1, opened.getIntExtra("ID_SOUND", 0))

        // A value of 0 means no interstitial has ever been shown, so back goes through the
        // interstitial path and must still end in finishing.
        AdConfig.lastInterShowTime = 0
        act.onBackPressedDispatcher.onBackPressed()
        assertTrue(act.isFinishing)
    }
}
