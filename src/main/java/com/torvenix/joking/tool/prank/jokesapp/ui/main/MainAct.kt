/*
 * Hosts the main tools screen. setupContent loads tools in the ViewModel's background scope and
 * passes the toolsData result to MainActAction. setupWithBundle runs ad setup, picks a real or
 * fake in-app update manager, fades in the splash image and wires the menu and back button.
 * onResume and onDestroy both use appUpdateManager, to re-query update info and to unregister the
 * install listener, and both skip it while App.initialized is false. Update-flow results arrive in
 * onActivityResult and are only logged, and showExitDialog builds a non-cancelable exit prompt.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import ads.AdsHelper
import app.dispatch.ConsentCallback
import app.tools.collect.AdapterInitializer
import app.tools.collect.BackPressHandler
import app.tools.collect.InAppUpdateListener
import app.tools.collect.LazyFactory
import app.tools.collect.MainActAction
import app.tools.collect.loadTools
import app.ui.BindingActivity
import app.ui.binding.MainBinding
import app.util2.DispatcherHolder
import dialogs.RatingDialog
import kotlinx.coroutines.launch
import util.clickSafe
import util.observeOnce
import com.applovin.impl.a.a.c
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.torvenix.joking.tool.prank.jokesapp.App
import com.torvenix.joking.tool.prank.jokesapp.R
import com.nlbn.ads.util.j_2
import logging.Logs

class MainAct : BindingActivity<MainBinding, MainVM>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelClass(): Class<MainVM> = MainVM::class.java

    var appUpdateManager: AppUpdateManager? = null
    /**
     * onActivityResult only looks at results that carry this code, which is 1.
     */
    val updateRequestCode = 1
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * A single instance per activity, so the object unregistered in onDestroy is the same one
     * registered in setupWithBundle.
     */
    private val updateListener = InAppUpdateListener(this)
    val toolAdapter by lazy(AdapterInitializer(this))
    /**
     * Built on first use by LazyFactory mode 0 and cast. If that factory returns anything other
     * than a RatingDialog, a ClassCastException is thrown.
     */
    val ratingDialog by lazy { LazyFactory(this, 0)() as RatingDialog }

    override fun setupContent() {
        val vm = viewModel
        vm.viewModelScope.launch(DispatcherHolder.background) { loadTools(vm, this@MainAct) }
        viewModel.toolsData.observeOnce(
            this, MainActAction(this, 2)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This uses the same App.initialized guard as the registration in setupWithBundle.
        if (App.initialized) appUpdateManager?.unregisterListener(updateListener)
        // A null token removes every pending callback and message, so nothing posted to this
        // handler runs after destruction.
        mainHandler.removeCallbacksAndMessages(null)

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes fall through untouched, and result codes other than the three listed
        // are ignored.
        if (requestCode == updateRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> Logs.appLogger.debug("appdev: Result Ok")
                Activity.RESULT_CANCELED -> Logs.appLogger.debug("appdev: Result Cancelled")
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Logs.appLogger.debug("appdev: Update Failure")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks update state each time the screen returns, using MainActAction mode 3 rather
        // than the mode 0 used at setup.
        val appUpdate = if (App.initialized) appUpdateManager?.appUpdateInfo else null
        appUpdate?.addOnSuccessListener(MainActAction(this, 3)::invoke)
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        AdsHelper.setupMainScreen(this)
        val consentHelper = j_2.f(this)
        // Ads count as requestable when either d() or e() is true. Only when both are false is b
        // reset, and g runs afterwards in both cases.
        val canRequestAds = consentHelper.d() || consentHelper.e()
        if (!canRequestAds) {
            consentHelper.apply {
                b?.reset()
            }
        }
        consentHelper.g(
            this,
            ConsentCallback(this, 20)
        )


        // onResume and onDestroy read this field; while it is null, their ?. calls are skipped.
        // Without the Play Store on the device, the library's fake manager stands in for it.
        val hasStore = runCatching { packageManager.getPackageInfo("com.android.vending", 0) }.isSuccess
        appUpdateManager = if (hasStore) AppUpdateManagerFactory.create(this) else FakeAppUpdateManager(this)
        // The manager is created either way, but update info is requested and the listener is
        // registered only when App.initialized is true.
        val appUpdate = if (App.initialized) appUpdateManager?.appUpdateInfo else null
        appUpdate?.addOnSuccessListener(MainActAction(this, 0)::invoke)
        if (App.initialized) appUpdateManager?.registerListener(updateListener)
        // Animation errors are caught and printed, so the menu and back-press wiring below still
        // run.
        runCatching {
            val anim = ObjectAnimator.ofFloat(binding.imSplash, View.ALPHA, 0f, 1f)
            // Fades from fully transparent (0) to opaque (1) over 2500 ms.
            anim.duration = 2500
            anim.start()
        }.onFailure(Throwable::printStackTrace)
        binding.apply {
            applyStatusBarMargin(tvTitle)
            imMenu.clickSafe(MainActAction(this@MainAct, 1))
        }
        // Bound to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 0))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showExitDialog(act: MainAct) {


            val dialog = Dialog(act)
            dialog.setContentView(R.layout.dialog_exit_app)
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            // Back presses and outside taps will not dismiss it.
            dialog.setCancelable(false)

            val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
            val tvExit = dialog.findViewById<TextView>(R.id.tvExit)
            tvCancel.setOnClickListener(
                c(dialog, 6))
            tvExit.setOnClickListener(c(act, 7))

            dialog.show()
        }
    }

}
