/*
 * Runs the intro slides screen. setupWithBundle fills three page titles and wires the pager
 * adapter, the page-change listener, the dots indicator and the Next button. setupContent loads
 * slides on a background dispatcher and hands the slides LiveData result to IntroClickHandler.
 * loadNativeAd picks the ad title by slide position from pageTitles, so the titles must be added
 * before it runs. The adRequested flag limits each activity instance to at most one native ad
 * request.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.intro

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import ads.AdsHelper
import app.intro.IntroClickHandler
import app.intro.IntroPageListener
import app.intro.IntroSlidesLoader
import app.intro.IntroViewModel
import app.intro.NativeAdDisplayer
import app.ui.BindingActivity
import app.ui.binding.IntroBinding
import app.util2.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.clickSafe
import util.isNetworkConnected
import util.observeOnce
import com.torvenix.joking.tool.prank.jokesapp.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.j_2
import indicator.ViewPagerAttacher
import pager.IntroPagerAdapter

class IntroAct : BindingActivity<IntroBinding, IntroViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun loadNativeAd(act: IntroAct, slidPos: Int) {
            // Both the network check and the j_2 check must pass. If either fails, any views
            // already in the native container are removed instead.
            if (act.isNetworkConnected() && j_2.f(act).c()) {
                // The flag is set before the request, so later calls from any slide skip it.
                // Nothing in this class resets it.
                if (!act.adRequested) {
                    act.adRequested = true
                    // After setup, pageTitles holds indices 0 to 2, so a slidPos outside that
                    // range throws IndexOutOfBoundsException here.
                    b_2.e()
                        .l(
                            act,
                            NativeAdDisplayer(act, 0),
                            act.pageTitles[slidPos]
                        )
                }
            } else {
                act.binding.rlNative.removeAllViews()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_intro
    override fun getViewModelClass(): Class<IntroViewModel> = IntroViewModel::class.java

    override fun setupContent() {
        val vm = viewModel
        // The load runs in the ViewModel's scope, so it is cancelled when the ViewModel is
        // cleared, not when the activity is recreated on rotation.
        vm.viewModelScope.launch(
            DispatcherHolder.background,
            block = IntroSlidesLoader(this, vm, null) as suspend CoroutineScope.() -> Unit
        )

        // Mode 1 of IntroClickHandler handles the slides result, while mode 0 serves the Next
        // button in setupWithBundle.
        viewModel.slides.observeOnce(
            this,
            IntroClickHandler(this, 1)
        )
    }

    /**
     * Each new activity instance starts with false, so a recreated screen may request an ad again.
     */
    var adRequested = false

    val pagerAdapter by lazy { IntroPagerAdapter() }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        // Khởi tạo danh sách tiêu đề
        pageTitles.add(getString(R.string.native_intro1))
        pageTitles.add(getString(R.string.native_intro2))
        pageTitles.add(getString(R.string.native_intro3))

        AdsHelper.setupIntroScreen(this)

        with(binding) {
            pagerAdapter.let { adapter ->
                viewPager.apply {
                    this.adapter = adapter
                    registerOnPageChangeCallback(
                        IntroPageListener(this@IntroAct)
                    )
                }
                ViewPagerAttacher().setupDotsIndicator(dotsIndicator, viewPager)
            }
            // Nút Next
            btnNext.clickSafe(IntroClickHandler(this@IntroAct, 0))
        }
    }

    /**
     * This sits below setupWithBundle in the source, but as a property initializer it runs at
     * construction, before any lifecycle callback adds titles to it.
     */
    private val pageTitles = ArrayList<String>()
}
