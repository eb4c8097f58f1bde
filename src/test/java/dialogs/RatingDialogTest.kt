/*
 * Checks RatingDialog as the settings screen's Rate Us opens it, starting each test from cleared
 * prefs. Five stars store is_rated and close the dialog. Fewer stars show a thank-you toast, close
 * the dialog and hide Rate Us on the host. No stars keep the dialog open with a feedback toast,
 * and the close button dismisses it.
 */
package dialogs

import android.view.View
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.click
import com.torvenix.joking.tool.prank.jokesapp.ui.setting.SettingAct
import com.torvenix.joking.tool.prank.jokesapp.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rating dialog as the settings screen's Rate Us opens it. */
@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    private lateinit var act: SettingAct
    private lateinit var dialog: RatingDialog

    @Before
    fun open() {
        a0_2.sharedPreferences.edit().clear().commit()
        act = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        click(act.binding.tvRateUs)
        dialog = act.ratingDialog.value as RatingDialog
    }

    /**
     * Sets the bar's rating directly, then presses rate after the safe-click interval.
     */
    private fun rate(stars: Float) {
        dialog.binding.ratingBar.rating = stars
        click(dialog.binding.btnRate)
    }

    @Test
    fun fiveStarsStoreTheRatingAndClose() {
        rate(5f)
        // The dialog closes after further posted work, so it is polled before is_rated is read.
        waitFor { !dialog.isAdded }
        assertTrue(a0_2.sharedPreferences.getBoolean("is_rated", false))
    }

    @Test
    fun fewerStarsRunTheHostsBelowMaxAction() {
        rate(3f)
        assertEquals(act.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
        // After a below-maximum rating, the host's Rate Us row is hidden as well.
        assertEquals(View.GONE, act.binding.tvRateUs.visibility)
    }

    @Test
    fun tappingTheLitStarClearsItAndNoStarsAskForFeedback() {
        // Child 4 is the fifth star, lit when the dialog opens; tapping it clears the rating to 0.
        click(dialog.binding.ratingBar.getChildAt(4))
        assertEquals(0f, dialog.binding.ratingBar.rating)
        click(dialog.binding.btnRate)
        assertEquals(act.getString(R.string.please_feedback), ShadowToast.getTextOfLatestToast())
        // A zero rating keeps the dialog open and stores nothing.
        assertTrue(dialog.isAdded)
        assertFalse(a0_2.sharedPreferences.getBoolean("is_rated", false))
        click(dialog.binding.closeButton)
        assertFalse(dialog.isAdded)
    }
}
