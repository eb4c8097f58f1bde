/*
 * Settings screen that hides the rate-us row once the shared-preference flag "is_rated" is true.
 * It shows a banner ad only under three conditions. Five rows are wired to a SettingClickListener,
 * told apart by the index 0 to 4. The rated flag is read during setup off the main thread and
 * again on every resume, so the row updates after the user returns from rating.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ads.AdsHelper
import ads.BannerConfig
import app.ui.BindingActivity
import app.ui.binding.SettingBinding
import app.tools.collect.LazyFactory
import com.facebook.a0_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvenix.joking.tool.prank.jokesapp.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.j_2
import config.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import setting.SettingClickListener
import setting.SettingVM
import util.clickSafe
import util.isNetworkConnected

class SettingAct : BindingActivity<SettingBinding, SettingVM>() {
    override fun getLayoutId() = R.layout.activity_setting
    override fun getViewModelClass() = SettingVM::class.java
    override fun setupContent() { }

    /**
     * Built lazily by LazyFactory with selector 2 on first access; nothing in this file reads it.
     */
    val ratingDialog = lazy(LazyFactory(this, 2))

    override fun onResume() {
        super.onResume()
        // The default false means a missing key keeps the rate-us row visible.
        val isRated = a0_2.sharedPreferences.getBoolean(
            "is_rated",
            false
        )

        when(isRated){
            true -> binding.tvRateUs.visibility = View.GONE
            else -> binding.tvRateUs.visibility = View.VISIBLE
        }
        b_2.d().c(SettingAct::class.java)
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        AdsHelper.initAds(this)
        // The banner is shown only when the network is connected, AdConfig.isShowBannerAll is set
        // and j_2.f(this).c() returns true; if any of these fails, the container is set to GONE.
        if (isNetworkConnected() && AdConfig.isShowBannerAll && j_2.f(this).c()) {
            binding.banner.visibility = View.VISIBLE
            val bannerConfig = BannerConfig()
            bannerConfig.adUnitId = getString(R.string.banner_all)
            bannerConfig.bannerType = 2
            // The remote value is a Long narrowed with toInt, so values outside the Int range
            // wrap; the reload interval reuses the same number.
            bannerConfig.refreshInterval =
                FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            bannerConfig.reloadInterval = bannerConfig.refreshInterval
            b_2.e().j(
                this,
                findViewById<ViewGroup>(R.id.banner),
                findViewById<ViewGroup>(R.id.shimmer),
                bannerConfig
            )
        } else {
            binding.banner.visibility = View.GONE
        }
        // The preference is read on IO, and the view is updated on Main because views may only be
        // touched from the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val isRated = a0_2.sharedPreferences.getBoolean("is_rated", false)
            withContext(Dispatchers.Main) {
                binding.tvRateUs.visibility = if (isRated) View.GONE else View.VISIBLE
            }
        }
        /**Back*/
        binding.imBack.clickSafe(SettingClickListener(this, 0))
        /**Language Options*/
        binding.tvLanguageOptions.clickSafe(SettingClickListener(this, 1))
        /**Rate US*/
        binding.tvRateUs.clickSafe(SettingClickListener(this, 2))
        /**Share App*/
        binding.tvShareApp.clickSafe(SettingClickListener(this, 3))
        /**Privacy Policy*/
        binding.tvPrivacyPolicy.clickSafe(SettingClickListener(this, 4))

    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
