/*
 * Camera-permission screen that shows whether the camera permission is held and sends the user on
 * to the main screen. updateCameraState is the one place that stores the flag, swaps the switch
 * icon, toggles the go/skip buttons and closes the denied-camera dialog. It runs during setup and
 * again on every resume. Clicks, the permission result and back presses go to listener objects
 * built from this activity and an integer selector.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.permission

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import ads.AdsHelper
import app.ui.BindingActivity
import app.tools.collect.BackPressHandler
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import app.ui.binding.ThreeTextBinding
import dialogs.DeniedCameraDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.permission.PermissionActionLambda
import app.permission.PermissionClickListener
import app.permission.PermissionHostBase
import app.lighter.tasks.CallbackAdapter
import util.clickSafe
import util.hideView
import util.isCameraPermissionGranted
import util.showView

class PermissionAct : BindingActivity<ThreeTextBinding, PermissionHostBase>() {

    /**
     * Created on first access only; updateCameraState touches it only when granted is true,
     * because the && short-circuits first.
     */
    val permissionDialog = lazy(PermissionActionLambda(this, 1))
    override fun getLayoutId() = R.layout.activity_permission
    override fun getViewModelClass() = PermissionHostBase::class.java
    override fun setupContent() { }
    var cameraGranted = false
    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CallbackAdapter(this, 1)
    )

    fun updateCameraState(granted: Boolean) {
        cameraGranted = granted

        /** Switch trạng thái */
        binding.tvCamera.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (cameraGranted) R.drawable.ic_switch else R.drawable.ic_switch_off,
            0
        )

        // Exactly one of go and skip is visible at a time: go when granted, skip otherwise.
        if (cameraGranted) {
            binding.tvGo.showView()
            binding.tvSkip.hideView()
        } else {
            binding.tvGo.hideView()
            binding.tvSkip.showView()
        }

        /** Nếu người dùng đồng ý camera thì dismiss dialog */
        if (granted && (permissionDialog.value as DeniedCameraDialog).isAdded) {
            (permissionDialog.value as DeniedCameraDialog).dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on resume picks up a permission changed while the activity was in the
        // background, for example in system settings.
        updateCameraState(isCameraPermissionGranted())
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        AdsHelper.initAds(this)
        updateCameraState(isCameraPermissionGranted())

        // If the permission is already held at setup, the screen moves straight to main; the IO
        // launch immediately switches back to Main before navigating.
        if (cameraGranted) {
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    goToMain()
                }
            }
        }

        binding.tvCamera.clickSafe(PermissionClickListener(this, 0))

        binding.tvGo.clickSafe(PermissionClickListener(this, 1))

        binding.tvSkip.clickSafe(PermissionClickListener(this, 2))

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 2))
    }
    fun goToMain() {
        startActivity(Intent(this, MainAct::class.java))
        // Finishing removes this screen from the back stack, so back from main does not return
        // here.
        finish()
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
