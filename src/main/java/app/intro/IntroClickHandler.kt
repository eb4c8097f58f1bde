/*
 * Serves as the click and observer callback for the intro screen, and its behaviour is chosen by
 * kind. For kind 0 it moves the ViewPager forward one page. On the last slide it instead stores
 * the intro-seen flags and opens the next activity. For any other kind it treats the argument as
 * the loaded slide list and sends a copy to the pager adapter.
 */
package app.intro

import android.content.Intent
import com.facebook.a0_2
import com.torvenix.joking.tool.prank.jokesapp.ui.intro.IntroAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct
import kotlin.jvm.internal.Lambda
import model.IntroSlide

// kind 0 handles the next button; any other kind shows the loaded slides.
class IntroClickHandler(private val intro: IntroAct, private val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Nothing happens until the view model has slides.
                val introSlides = intro.viewModel.slides.value ?: return
                val size = introSlides.size
                val currentItem = intro.binding.viewPager.currentItem
                when {
                    currentItem < size - 1 -> intro.binding.viewPager.currentItem = currentItem + 1
                    // With an empty list, size - 1 is -1, so position 0 matches neither branch and
                    // the click is ignored; positions past the end are ignored too.
                    currentItem == size - 1 -> {
                        a0_2.sharedPreferences.edit().putBoolean("is_first_intro", true).apply()
                        a0_2.putInt(0, "KEY_FIRST_SHOW_INTRO")
                        val permissionGranted =
                            a0_2.sharedPreferences.getBoolean("pref_check_grant_permission", false)
                        val skipClicked =
                            a0_2.sharedPreferences.getBoolean("KEY_CLICK_SKIP", false)
                        // The main screen opens if the permission preference is true or skip was
                        // clicked before; otherwise the permission screen opens.
                        if (permissionGranted) intro.startActivity(
                            Intent(
                                intro,
                                MainAct::class.java
                            )
                        )
                        else if (skipClicked) intro.startActivity(Intent(intro, MainAct::class.java))
                        else intro.startActivity(Intent(intro, PermissionAct::class.java))
                    }
                }
            }

            else -> {
                // The cast is unchecked, so an argument that is not a List throws
                // ClassCastException here.
                val list = p1 as List<IntroSlide>
                intro.pagerAdapter.submitList(list.toList())
            }
        }
    }
}
