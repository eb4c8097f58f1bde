/*
 * Plays a prank sound for one tool, with optional torch, vibration, a scale animation of the tool
 * image, a volume seekbar and a camera preview behind it. setupContent reads the sound id and type
 * and asks the view model to load them, while setupWithBundle builds the banner, the players and
 * controllers, the click handlers and restores saved state. The flags isPlaying, isFlashOn and
 * isVibrateOn decide what startEffects and stopEffects do. onStop switches the flash off, stops
 * every effect and releases the volume controller and EventBus, and onStart takes both up again.
 * soundId and currentType survive recreation through onSaveInstanceState.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound

import config.AdConfig
import ads.AdsHelper
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.lifecycleScope
import app.ui.BindingActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvenix.joking.tool.prank.jokesapp.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.j_2
import app.ui.binding.ActivityDetailToolSoundBinding
import androidx.core.content.ContextCompat
import app.detailtool.sound.ResetCameraUi
import app.detailtool.sound.SeekBarProgressListener
import app.dispatch.TaskRunnable
import app.detailtool.sound.ToolSoundClickHandler
import app.detailtool.sound.ToolSoundInitializer
import detailtool.ToolSoundLazyFactory
import app.detailtool.sound.TouchDispatcher
import dialogs.DeniedCameraDialog
import app.state.IndexHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ads.BannerConfig
import media.SoundPlayer
import tools.ToolAnimator
import device.VibratorController
import device.VolumeController
import util.clickSafe
import util.goneView
import util.isCameraPermissionGranted
import util.isNetworkConnected
import util.observeOnce
import util.showView
import util.startShakeAnimation

class DetailToolSoundAct : BindingActivity<ActivityDetailToolSoundBinding, DetailToolSoundVM>() {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun getViewModelClass() = DetailToolSoundVM::class.java

    override fun getLayoutId() = R.layout.activity_detail_tool_sound

    override fun setupContent() {
        runCatching {
            // A missing id becomes -1 and a missing type an empty string.
            viewModel.soundId = intent?.getIntExtra("ID_SOUND", -1) ?: -1
            viewModel.currentType = intent?.getStringExtra("TYPE_TOOL") ?: ""
        }.exceptionOrNull()?.printStackTrace()

        viewModel.run {
            loadSounds(this@DetailToolSoundAct, soundId, currentType)
        }

        runCatching {
            // Both observers are inside runCatching, so a failure is printed and does not stop the
            // activity.
            viewModel.soundList.observeOnce(this, ToolSoundClickHandler(this, 6))
            viewModel.currentSound.observeOnce(this, ToolSoundClickHandler(this, 7))
        }.exceptionOrNull()?.printStackTrace()

    }

    override fun setupWithBundle(bundle: Bundle?) {
        AdsHelper.initAds(this@DetailToolSoundAct)
        // The banner shows only when the network is up, the remote flag is on and the j_2 check
        // passes; otherwise the whole banner layout is hidden.
        if (isNetworkConnected() && AdConfig.isShowBannerAll && j_2.f(this@DetailToolSoundAct).c()) {
            binding.layoutBanner.visibility = View.VISIBLE
            b_2.e()
                .j(this@DetailToolSoundAct,
                    findViewById<ViewGroup>(R.id.banner),
                    findViewById<ViewGroup>(R.id.shimmer),
                    BannerConfig().apply {
                        // The same remote value, converted from Long to Int, is written to both
                        // refreshInterval and reloadInterval.
                        this.adUnitId = getString(R.string.banner_all)
                        this.bannerType = 2
                        val refreshTime =
                            FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval")
                                .toInt()
                        this.refreshInterval = refreshTime
                        this.reloadInterval = refreshTime
                    })
        } else {
            binding.layoutBanner.visibility = View.GONE
        }

        applyStatusBarMargin(binding.tvTitle)

        // The unregister in onStop checks isRegistered first; onStart registers again on return.
        EventBus.getDefault().register(this@DetailToolSoundAct)

        binding.tvTapHold.startShakeAnimation()

        // Created before the runCatching block, so vibration control exists even if a player fails
        // to build.
        vibratorController = VibratorController(this@DetailToolSoundAct)

        runCatching {
            // torch is a second SoundPlayer with an empty completion callback; only soundPlayer
            // reacts when playback ends.
            torch = SoundPlayer(this@DetailToolSoundAct, 3).apply {
                onComplete = {}
            }

            soundPlayer = SoundPlayer(this@DetailToolSoundAct, 4).apply {
                onComplete = ToolSoundInitializer(this@DetailToolSoundAct, 2)
            }

            volumeController = VolumeController(this@DetailToolSoundAct).apply {
                binding.seekbarSound.run {
                    // Integer percent of the current volume, e.g. 7 of 15 gives 700 / 15 = 46; a
                    // maximum of 0 throws, runCatching prints it and toolAnimator is then never
                    // created.
                    ObjectAnimator.ofInt(this, "progress", (getCurrentVolume() * 100 / getMaxVolume())).apply {
                        interpolator = DecelerateInterpolator()
                        duration = 600
                        start()
                    }

                }
            }
            toolAnimator = ToolAnimator().apply {
                onAnimationStart = {}
                onAnimationEnd = {}
            }
        }.exceptionOrNull()?.printStackTrace()
        binding.apply {
            imBack.clickSafe(ToolSoundClickHandler(this@DetailToolSoundAct, 0))
            imCamera.clickSafe(ToolSoundClickHandler(this@DetailToolSoundAct, 1))
            imFlash.clickSafe(100, ToolSoundClickHandler(this@DetailToolSoundAct, 2))
            imVibrate.clickSafe(ToolSoundClickHandler(this@DetailToolSoundAct, 3))
            // The tool image gets a touch listener instead of a click, so the touch handler sees
            // the whole gesture.
            imTool.setOnTouchListener(TouchDispatcher(this@DetailToolSoundAct, 0))
            imPlay.clickSafe(300, ToolSoundClickHandler(this@DetailToolSoundAct, 4))
            seekbarSound.setOnSeekBarChangeListener(SeekBarProgressListener(this@DetailToolSoundAct, 0))
            imSwitch.clickSafe(ToolSoundClickHandler(this@DetailToolSoundAct, 5))
        }
        // Only present when the activity is recreated; getInt returns 0 if the key is missing.
        bundle?.apply {
            viewModel.soundId = getInt(idSoundKey)
            viewModel.currentType = getString(typeSoundKey) ?: ""
        }
    }

    /**
     * One outer runCatching wraps every step, so an exception ends the remaining steps. The inner
     * block keeps an animator failure from skipping vibratorController.stop().
     */
    fun stopEffects() {

        runCatching {
            // Each step uses ?. so effects that were never created are skipped.
            binding.imPlay.setImageResource(R.drawable.ic_play_72)
            soundPlayer?.pause()
            binding.animationView.goneView()
            torch?.stop()
            toolAnimator?.apply {
                runCatching {
                    isReverse = false
                    animator.removeAllListeners()
                    // Scales the image back to 1.0 with the last argument false, while
                    // startEffects scales to 1.3 with true.
                    animate(binding.imTool, 1.0f, false)
                }.exceptionOrNull()?.printStackTrace()
            }
            vibratorController?.stop()
        }.exceptionOrNull()?.printStackTrace()

    }

    fun startEffects() {
        runCatching {
            binding.imPlay.setImageResource(R.drawable.ic_pause_72)
            soundPlayer?.play()
            binding.animationView.showView()
            // The torch follows the current isFlashOn value at the moment playback starts.
            torch?.start(isFlashOn)
            toolAnimator?.apply {
                runCatching {
                    isReverse = false
                    isStayActive = false
                    animator.removeAllListeners()
                    animate(binding.imTool, 1.3f, true)
                }.exceptionOrNull()?.printStackTrace()
            }
            // This runs last so vibratorController follows isVibrateOn only after sound, torch and
            // animation have started.
            toggleVibration()
        }.exceptionOrNull()?.printStackTrace()

    }

    fun toggleVibration() {
        runCatching {
            // Safe to call alone to apply a changed isVibrateOn while sound plays.
            when (isVibrateOn) {
                true -> vibratorController?.start()
                else -> vibratorController?.stop()
            }
        }.exceptionOrNull()?.printStackTrace()

    }

    override fun onStart() {
        super.onStart()
        // What onStop released is taken up again when the screen comes back.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // volumeController is null until setupWithBundle has built it.
        volumeController?.register()
    }

    override fun onStop() {
        runCatching {
            // The flash flag and isPlaying are cleared before stopEffects so the screen returns in
            // a stopped state.
            setFlashOn(false)
            isPlaying = false
            stopEffects()
            // After 120 ms the image scale is forced back to 1.0 in case the stop animation left
            // it larger.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(120)
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.imTool.scaleX = 1.0f
                    binding.imTool.scaleY = 1.0f
                }
            }
            volumeController?.release()
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }.exceptionOrNull()?.printStackTrace()
        // super.onStop runs after the cleanup, even if a cleanup step threw.
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        b_2.d().c(DetailToolSoundAct::class.java)
        // Checked on every resume, so a permission granted while the screen was away dismisses the
        // denial dialog.
        updateCameraPermission(isCameraPermissionGranted())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written so setupWithBundle can restore the id and type after recreation.
        outState.putInt(idSoundKey, viewModel.soundId)
        outState.putString(typeSoundKey, viewModel.currentType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: IndexHolder) {
        // Only index 1 is handled; other events are ignored.
        if (messageEvent.index == 1) {
            runCatching {
                // When stopped, the seekbar animates to the current volume percent; while playing,
                // only the image scale is reset after 120 ms.
                if (!isPlaying) {
                    volumeController?.apply {
                        ObjectAnimator.ofInt(
                            binding.seekbarSound,
                            "progress",
                            getCurrentVolume() * 100 / getMaxVolume()
                        ).apply {
                            interpolator = DecelerateInterpolator()
                            duration = 600
                            start()
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(120)
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.imTool.run {
                                scaleX = 1.0f
                                scaleY = 1.0f
                            }
                        }
                    }
                }
            }.exceptionOrNull()?.printStackTrace()

        }

    }

    fun updateCameraPermission(granted: Boolean) {
        cameraGranted = granted
        // Reading lazyDialog.value builds the dialog if it was not built yet.
        if (granted && (lazyDialog.value as DeniedCameraDialog).isAdded) {
            (lazyDialog.value as DeniedCameraDialog).dismiss()
        }
    }

    fun setFlashOn(isOn: Boolean) {
        // The flag is set before the icon, so it stays correct even if the image update fails.
        isFlashOn = isOn
        runCatching {
            binding.imFlash.setImageResource(
                if (isFlashOn) R.drawable.ic_flash else R.drawable.ic_flash_off
            )
        }.exceptionOrNull()?.printStackTrace()

    }

    fun setCameraActive(active: Boolean) {
        // The flag is stored first; the UI change runs later in a launched coroutine.
        isCameraActive = active
        runCatching {
            lifecycleScope.launch(Dispatchers.Main) {
                // Turning the camera off only resets the camera UI and skips the preview setup
                // below.
                if (!active) return@launch ResetCameraUi(this@DetailToolSoundAct).reset()
                binding.imCamera.setImageResource(R.drawable.ic_camera_100)
                binding.previewView.showView()
                binding.viewHeader.goneView()
                binding.frameCamera.setBackgroundColor(getColor(R.color.transparent))
                // While the preview is on, the torch is stopped and the flash button hidden.
                torch?.stop()
                binding.imFlash.goneView()
                // The provider future binds the preview once it completes.
                val future = ProcessCameraProvider.getInstance(this@DetailToolSoundAct)
                // The listener runs on the main thread once the provider is ready.
                future.addListener(TaskRunnable(13, this@DetailToolSoundAct, future), ContextCompat.getMainExecutor(this@DetailToolSoundAct))
            }
        }.exceptionOrNull()?.printStackTrace()

    }

    /**
     * These stay null until setupWithBundle builds them, so every caller uses ?.
     */
    var soundPlayer: SoundPlayer? = null
    var torch: SoundPlayer? = null
    var volumeController: VolumeController? = null
    var cameraProvider: ProcessCameraProvider? = null
    var vibratorController: VibratorController? = null
    var toolAnimator: ToolAnimator? = null

    @JvmField
    var cameraGranted = false
    @JvmField
    var isCameraActive = false
    var isCameraOn = false
    @JvmField
    var isFlashOn = false
    var isVibrateOn = false
    var isPlaying = false
    /**
     * Bundle keys for the saved sound id and type; the same strings are used to write and to read.
     */
    val idSoundKey = "KEY_SAVE_SATE_ID_SOUND"
    val typeSoundKey = "KEY_SAVE_SATE_TYPE_SOUND"

    /**
     * Built by ToolSoundLazyFactory on first access.
     */
    val soundAdapter: Lazy<Any> = lazy(ToolSoundLazyFactory(this))
    val lazyVibrator: Lazy<Any> = lazy(ToolSoundInitializer(this, 3))

    /**
     * Registered as a property initializer, so it is in place before the activity starts, as the
     * Activity Result API requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { wasGranted ->
        if (wasGranted) {
            // A granted permission turns the camera preview on; a refusal shows the denial dialog
            // instead.
            setCameraActive(true)
        } else {
            (lazyDialog.value as DeniedCameraDialog).show(supportFragmentManager, null)
        }
    }

    /**
     * The denial dialog is built by ToolSoundInitializer kind 1 on first read, and callers cast it
     * to DeniedCameraDialog.
     */
    val lazyDialog: Lazy<Any> = lazy(ToolSoundInitializer(this, 1))

}
