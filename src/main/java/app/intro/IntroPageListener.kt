/*
 * Responds to intro page changes by choosing, for each page, whether to load and show a native ad,
 * and by setting the label on the next button. Pages 0 and 1 each read their own AdConfig flag and
 * keep the next label. Every position from 2 upward reads the third flag, loads ad slot 2 and
 * shows the start label.
 */
package app.intro

import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.intro.IntroAct
import config.AdConfig
import util.goneView
import util.showView

class IntroPageListener(private val intro: IntroAct) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Positions map to ad slots 0, 1 and 2, and any position of 2 or more shares slot 2.
        when (position) {
            0 -> {
                Log.d("ttn", "AdsConfig.isLoadNativeIntro1 : ${AdConfig.isLoadNativeIntro1}")
                // The flag is read on every page selection, so a change to AdConfig applies the
                // next time the page is shown.
                if (AdConfig.isLoadNativeIntro1) {
                    IntroAct.loadNativeAd(intro,0)
                    intro.binding.rlNative.showView()
                } else intro.binding.rlNative.goneView()
                intro.binding.btnNext.text = intro.getString(R.string.next)
            }

            1 -> {
                Log.d("ttn", "AdsConfig.isLoadNativeIntro2 : ${AdConfig.isLoadNativeIntro2}")
                if (AdConfig.isLoadNativeIntro2) {
                    IntroAct.loadNativeAd(intro,1)
                    intro.binding.rlNative.showView()
                } else intro.binding.rlNative.goneView()
                intro.binding.btnNext.text = intro.getString(R.string.next)
            }

            else -> {
                Log.d("ttn", "AdsConfig.isLoadNativeIntro3 : ${AdConfig.isLoadNativeIntro3}")
                if (AdConfig.isLoadNativeIntro3) {
                    IntroAct.loadNativeAd(intro,2)
                    intro.binding.rlNative.showView()
                } else intro.binding.rlNative.goneView()
                // Only this branch switches the label to start, so going back to an earlier page
                // restores the next label.
                intro.binding.btnNext.text = intro.getString(R.string.start)
            }
        }
    }
}
