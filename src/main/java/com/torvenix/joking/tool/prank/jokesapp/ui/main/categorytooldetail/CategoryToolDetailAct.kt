/*
 * Shows the tools of one type, named by the "TYPE_TOOL" extra, as a list loaded from the view
 * model's repository on an IO coroutine, and sets up native and interstitial ads around it.
 * setupContent reads the type into toolType and starts the load, and setupWithBundle sets the ad
 * views, a fade-in, the click handlers and back handling. toolType and soundId are the shared
 * state that openToolDetail sends on to the next screen. finishWithAd leaves the screen either at
 * once or through an interstitial.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail

import config.AdConfig
import ads.AdsHelper
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.tools.collect.BackPressHandler
import app.tools.collect.CollectorAdapter
import app.ui.BindingActivity
import app.ui.categorytooldetail.AdCloseCallback
import app.ui.categorytooldetail.AdapterFactory
import app.ui.categorytooldetail.CategoryToolClickHandler
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.j_2
import app.ui.binding.ActivityCategoryToolDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.intro.NativeAdDisplayer
import tools.InterstitialCallback
import util.clickSafe
import util.isNetworkConnected
import util.observeOnce

class CategoryToolDetailAct : BindingActivity<ActivityCategoryToolDetailBinding, CategoryToolDetailVM>() {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Built by AdapterFactory the first time it is read, not when the activity is created.
     */
    val adapter by lazy(AdapterFactory(this))

    override fun getViewModelClass() = CategoryToolDetailVM::class.java

    override fun getLayoutId() = R.layout.activity_category_tool_detail

    override fun setupContent() {
        intent?.let { safeIntent ->
            toolType = safeIntent.getStringExtra("TYPE_TOOL").toString()
            viewModel.apply {
                val context = this@CategoryToolDetailAct
                // Copies the type into a local so the coroutine works with the value read here.
                val type = toolType
                // The list loads on IO, so it is published with postValue rather than setValue.
                // CollectorAdapter kind 1 fills in titles, backgrounds and the selected sound before
                // posting, so observers only ever see finished rows.
                viewModelScope.launch(Dispatchers.IO) {
                    val tools = toolRepo.getToolsByType(type)
                    CollectorAdapter(1, this@apply, context).emit(tools)
                }
                // The observer is added on the main thread after the launch, so it is in place
                // before the posted list is delivered there.
                toolData.observeOnce(this@CategoryToolDetailAct, CategoryToolClickHandler(this@CategoryToolDetailAct, 2))
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        AdsHelper.setup(this)
        // The native ad loads only if the network is up, the j_2 check passes and the remote flag
        // is on; otherwise the container is emptied and hidden so it takes no space.
        if (isNetworkConnected() && j_2.f(this@CategoryToolDetailAct).c() && AdConfig.isShowNativeListSound) {
            binding.nativeAds.visibility = View.VISIBLE
            b_2.e().l(
                this@CategoryToolDetailAct,
                NativeAdDisplayer(this@CategoryToolDetailAct, 1),
                getString(R.string.native_list_sound)
            )
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }

        // A failing animator is printed and skipped, so the rest of the setup still runs; the
        // image fades from transparent to opaque over 2500 ms.
        runCatching {
            ObjectAnimator.ofFloat(binding.imTool, View.ALPHA, 0.0f, 1.0f).apply {
                duration = 2500
                start()
            }
        }.exceptionOrNull()?.printStackTrace()

        applyStatusBarMargin(binding.tvTitle)

        // An interstitial is requested only when none is stored in AdConfig yet, so reopening the
        // screen does not load a second one.
        if (AdConfig.interListSound1 == null && j_2.f(this@CategoryToolDetailAct).c()) {
            if (AdConfig.isShowInterListSound1) {
                b_2.e()
                    .k(this@CategoryToolDetailAct,
                        getString(R.string.inter_list_sound1),
                        InterstitialCallback(0)
                    )
            }
        }

        // Same check for the second slot, which finishWithAd shows later.
        if (AdConfig.interListSound2 == null && j_2.f(this@CategoryToolDetailAct).c()) {
            if (AdConfig.isShowInterListSound2) b_2.e()
                .k(this@CategoryToolDetailAct,
                    getString(R.string.inter_list_sound2),
                    InterstitialCallback(1)
                )
        }

        binding.imBack.clickSafe(CategoryToolClickHandler(this@CategoryToolDetailAct, 0))
        binding.imChooseSoundTool.clickSafe(CategoryToolClickHandler(this@CategoryToolDetailAct, 1))

        // Registered with this activity as owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        val callback = BackPressHandler(this@CategoryToolDetailAct, 1)
        onBackPressedDispatcher.addCallback(this, callback)

    }

    // Finishes right away if an interstitial was shown less than 15 seconds ago.
    fun finishWithAd() {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, with the last interstitial at 100000 ms and now 110000 ms, the gap is 10000
        // < 15000 and the screen closes without an ad.
        if (currentTimeMillis - AdConfig.lastInterShowTime < 15000L) {
            finish()
        } else if (isNetworkConnected() && j_2.f(this).c() && AdConfig.isShowInterListSound2) {
            // The call time is handed to AdCloseCallback together with this activity.
            b_2.e().n(this, AdConfig.interListSound2, AdCloseCallback(currentTimeMillis, this, 0))
        } else {
            finish()
        }
    }

    fun openToolDetail() {
        val toolTypeKey = "TYPE_TOOL"
        val soundIdKey = "ID_SOUND"
        var detailIntent = Intent(this, DetailToolSoundAct::class.java)
        // Exact, case-sensitive match; every other type, "null" included, opens
        // DetailToolSoundAct.
        if (toolType == "Lighter") {
            detailIntent = Intent(this, DetailLighterAct::class.java)
        }
        detailIntent.putExtra(toolTypeKey, toolType)
        // soundId is 1 unless something has set it before this call.
        detailIntent.putExtra(soundIdKey, soundId)
        startActivity(detailIntent)
    }
    
    var toolType : String = ""
    var soundId : Int = 1

}
