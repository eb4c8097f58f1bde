/*
 * Builds the language-selection screen on top of BindingActivity, which supplies binding and
 * viewModel. setupContent starts the language load on the view model's scope and passes languages
 * to observeOnce with a LanguageClickHandler in mode 0. setupWithBundle reads the
 * "MultiLangAct_Lang" extra to choose which title, back button and choose button show, whether a
 * native ad is requested and which handler mode the buttons get. It then always starts
 * LanguageLoader on the activity's own scope.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.multilang

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import ads.AdsHelper
import app.ui.BindingActivity
import com.torvenix.joking.tool.prank.jokesapp.R
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import config.AdConfig
import app.ui.binding.LanguageLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutine2.LanguageAdapterFactory
import app.coroutine2.LanguageClickHandler
import app.coroutine2.LanguageLoader
import app.coroutine2.LoadLanguagesCoroutine
import app.coroutine2.NativeAdHandler
import util.clickSafe
import util.goneView
import util.isNetworkConnected
import util.observeOnce
import util.showView

class MultiLangAct : BindingActivity<LanguageLayoutBinding, MultiLangVM>() {
    companion object {
        const val defaultMode = 0
    }

    /**
     * lazy takes LanguageAdapterFactory(this) as its initializer, so nothing is built until the
     * first read of languageAdapter.value.
     */
    val languageAdapter = lazy(LanguageAdapterFactory(this))

    var languageKey: String = "en"
    var languageName: String = ""
    var pendingLanguage: String = ""
    
    override fun getLayoutId()=R.layout.activity_multi_lang
    override fun getViewModelClass()=MultiLangVM::class.java
    override fun setupContent() {
        val vm = this.viewModel
        // viewModelScope is cancelled only when the view model is cleared, so a rotation that
        // recreates the activity does not stop this load.
        vm.viewModelScope.launch(Dispatchers.IO) {
            LoadLanguagesCoroutine(vm).run()
        }
        // Mode 0 is used here, apart from modes 1 and 2 given to the button handlers below.
        this.viewModel.languages.observeOnce(this, LanguageClickHandler(this, 0))
    }

    override fun setupWithBundle(bundle: Bundle?) {
        AdsHelper.prepare(this)
        intent?.let {
            // 1: language choice on first launch, 2: language change from settings
            when (it.getIntExtra("MultiLangAct_Lang", 0)) {
                1->{
                    AdsHelper.prepare(this)

                    binding.tvTitleSetting.goneView()
                    binding.imBack.goneView()

                    binding.tvTitleSplash.showView()
                    binding.imgChooseLang.showView()

                    // All three must hold: network up, the remote flag on and consent allowing
                    // ads; otherwise the container is emptied and hidden.
                    if (this.isNetworkConnected() && AdConfig.showNativeLanguage && ConsentHelper.getInstance(this).canRequestAds()) {
                        try {
                            binding.nativeAds.isVisible = true
                            Admob.getInstance().loadNativeAd(
                                    this,
                                    NativeAdHandler(this, defaultMode),
                                    getString(R.string.native_language)
                            )

                        } catch (e: Exception) {
                            // Here the container is emptied but stays visible, because isVisible
                            // was already set to true above.
                            binding.nativeAds.removeAllViews()
                        }
                    } else {
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.isVisible = false
                    }
                    binding.imgChooseLang.clickSafe(LanguageClickHandler(this, 1))

                }
                2->{
                    AdsHelper.prepare(this)

                    binding.tvTitleSetting.showView()
                    binding.imBack.showView()

                    binding.tvTitleSplash.goneView()
                    binding.imgChooseLang.goneView()

                    if (this.isNetworkConnected() && AdConfig.showNativeLanguageSetting && ConsentHelper.getInstance(this).canRequestAds()) {
                        // Only the settings branch puts a shimmer placeholder into the container
                        // before the request; views added earlier are removed first.
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(LayoutInflater.from(this).inflate(R.layout.layout_shimmer_native_small, null))
                        binding.nativeAds.isVisible = true
                        Admob.getInstance().loadNativeAd(
                                this,
                                NativeAdHandler(this, 1),
                                getString(R.string.native_language_setting)
                        )
                    } else {
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.isVisible = false
                    }
                    binding.imBack.clickSafe(LanguageClickHandler(this, 2))
                }
            }
        }
        // Runs whatever the extra held, on lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            LanguageLoader(this@MultiLangAct).load()
        }
    }
}
