/*
 * Runs the lighter screen: a zippo that opens and closes with sounds and Lottie animations, a
 * candle flame, a torch, vibration, a camera, a volume seek bar and a banner ad. setupWithBundle
 * builds the players and controllers and wires click listeners that call back into the state
 * methods here. onStart and onStop register and release the shake sensor, the volume controller
 * and the EventBus subscription. The boolean flags hold the screen state, and methods such as
 * toggleVibrator and applyTorchState act on a flag that the caller must set first.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.lifecycleScope
import ads.BannerConfig
import anim.LottieUpdateListener
import app.ui.BindingActivity
import com.bumptech.glide.c
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.j_2
import config.AdConfig
import app.ui.binding.LighterBinding
import app.detailtool.sound.SeekBarProgressListener
import device.ShakeDetector
import device.VibratorController
import device.VolumeController
import dialogs.DeniedCameraDialog
import app.state.IndexHolder
import ads.AdsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lighter.tasks.CallbackAdapter
import app.lighter.tasks.setupCamera
import app.lighter.tasks.LighterAction
import app.lighter.tasks.LighterClickListener
import app.lighter.tasks.LazyDescriptor
import app.lighter.tasks.SoundAdapterFactory
import app.lighter.tasks.loadToolSound
import app.lighter.tasks.clearVolumeAdjustFlag
import media.SoundPlayer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.clickSafe
import util.goneView
import util.isCameraPermissionGranted
import util.isNetworkConnected
import util.observeOnce
import util.showView
import util.startShakeAnimation

class DetailLighterAct : BindingActivity<LighterBinding, DetailToolSoundVM>() {
    override fun getLayoutId(): Int = R.layout.activity_detail_lighter
    override fun getViewModelClass(): Class<DetailToolSoundVM> = DetailToolSoundVM::class.java


    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Built only on first access, which the first onResume triggers through
     * updateCameraPermission; the cast throws if LighterAction index 1 returns anything other than
     * a DeniedCameraDialog.
     */
    val deniedCameraDialog by lazy { LighterAction(this, 1)() as DeniedCameraDialog }
    var cameraGranted = false
    /**
     * This is a Lazy object rather than a delegated property, so the adapter is reached through
     * adapter.value and the factory builds it on the first read.
     */
    val adapter = lazy(SoundAdapterFactory(this))

    var soundPlayer: SoundPlayer? = null
    var torch: SoundPlayer? = null
    var vibratorController: VibratorController? = null
    /**
     * Assigned in setupContent; onStart and onStop read it, and a read before assignment throws
     * UninitializedPropertyAccessException, which their runCatching blocks only print.
     */
    lateinit var shakeDetector: ShakeDetector
    var volumeController: VolumeController? = null

    var isZippoOpen = false
    var isLighting = false
    @JvmField
    var isFlashOn = false
    var isVibrating = false
    var isCameraActive = false
    /**
     * While true, onEvent does not move the seek bar.
     */
    var isAdjustingVolume = false


    override fun setupContent() {
        shakeDetector = ShakeDetector(this, LighterAction(this, 2))

        viewModel.soundList.observeOnce(this, LighterClickListener(this, 6))
        viewModel.currentSound.observeOnce(this, LighterClickListener(this, 7))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: IndexHolder) {
        // Only events with index 1 are handled; all others are ignored.
        if (messageEvent.index == 1) {
            runCatching {
                // While the user is adjusting the volume, the seek bar is not animated and
                // clearVolumeAdjustFlag runs on IO instead.
                if (!isAdjustingVolume) {
                    volumeController?.let {
                        // Seek bar shows the current volume as a percentage of the maximum
                        val progress = it.getCurrentVolume() * 100 / it.getMaxVolume()
                        ObjectAnimator.ofInt(binding.seekbarSound, "progress", progress).apply {
                            interpolator = DecelerateInterpolator()
                            duration = 600L
                            start()
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) { clearVolumeAdjustFlag(this@DetailLighterAct) }
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    override fun onResume() {
        super.onResume()
        b_2.d().c(DetailLighterAct::class.java)
        // Rechecked on every resume, so a permission granted outside the screen, for example in
        // system settings, is picked up and the denied dialog closes.
        updateCameraPermission(isCameraPermissionGranted())
    }

    override fun onStart() {
        super.onStart()
        runCatching {
            val detector = shakeDetector
            val sensor = detector.sensor
            // Devices without this sensor skip registration, so no shake input ever arrives there.
            if (sensor != null) {
                detector.sensorManager.registerListener(detector, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
            // Volume changes reach the seek bar again after a return.
            volumeController?.register()
            // EventBus throws if a subscriber registers twice, so the isRegistered check lets this
            // run after any earlier registration.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        }.onFailure { it.printStackTrace() }
    }

    override fun onStop() {
        // All release steps share one runCatching, so an exception in any step skips the steps
        // after it and is only printed; super.onStop still runs.
        runCatching {
            shakeDetector.sensorManager.unregisterListener(shakeDetector)
            vibratorController?.stop()
            torch?.turnOff()
            soundPlayer?.release()
            volumeController?.release()

            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
            // Resets the flag and icon so the flash shows as off when the screen comes back; the
            // torch itself was already turned off above.
            setFlashOn(false)
        }.onFailure { it.printStackTrace() }
        super.onStop()
    }


    override fun setupWithBundle(savedInstanceState: Bundle?) {
            soundPlayer = SoundPlayer(this, 4)
            EventBus.getDefault().register(this)
            intent?.runCatching {
                // A missing extra gives id 0.
                val soundId = getIntExtra("ID_SOUND", 0)
                lifecycleScope.launch(Dispatchers.Main) {
                    loadToolSound(this@DetailLighterAct, this@runCatching, soundId)
                }
            }?.onFailure { it.printStackTrace() }
            AdsHelper.initAds(this)
            // The banner shows only when the device is online, banners are enabled in AdConfig and
            // the j_2 check passes; otherwise its container is hidden.
            if (isNetworkConnected() && AdConfig.isShowBannerAll && j_2.f(this).c()) {
                binding.banner.visibility = View.VISIBLE
                val bannerConfig = BannerConfig()
                bannerConfig.adUnitId = getString(R.string.banner_all)
                bannerConfig.bannerType = 2
                // One remote config value, read as a Long and narrowed to Int, sets both the
                // reload interval and the refresh interval.
                val interval = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                bannerConfig.reloadInterval = interval
                bannerConfig.refreshInterval = interval
                b_2.e().j(this, findViewById<ViewGroup>(R.id.banner), findViewById<ViewGroup>(R.id.shimmer), bannerConfig)
            } else {
                binding.banner.visibility = View.GONE
            }
            binding.tvTouchShakePhone.startShakeAnimation()

            torch = SoundPlayer(this, 3)
            vibratorController = VibratorController(this)
            volumeController = VolumeController(this)
            volumeController?.let {
                // Uses integer math: a current volume of 7 with a maximum of 15 gives 700 / 15 =
                // 46, so the bar animates to 46 over 600 ms.
                val progress = it.getCurrentVolume() * 100 / it.getMaxVolume()
                ObjectAnimator.ofInt(binding.seekbarSound, "progress", progress).apply {
                    interpolator = DecelerateInterpolator()
                    duration = 600L
                    start()
                }
            }

            soundPlayer = SoundPlayer(this, 4).apply {
                onComplete = LazyDescriptor(0, this, this@DetailLighterAct)
            }
            applyStatusBarMargin(binding.tvTitle)

            binding.run {
                imBack.clickSafe(LighterClickListener(this@DetailLighterAct, 0))
                animationLighter.clickSafe(LighterClickListener(this@DetailLighterAct, 1))
                imCamera.clickSafe(LighterClickListener(this@DetailLighterAct, 2))
                imVibrate.clickSafe(LighterClickListener(this@DetailLighterAct, 3))
                imTrigger.clickSafe(LighterClickListener(this@DetailLighterAct, 4))
                imFlashLighter.clickSafe(LighterClickListener(this@DetailLighterAct, 5))
                seekbarSound.setOnSeekBarChangeListener(SeekBarProgressListener(this@DetailLighterAct, 1))
            }
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the activity reaches STARTED; the result goes to CallbackAdapter index 0.
     */
    val launcher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CallbackAdapter(this, 0))


    fun updateCameraPermission(granted: Boolean) {
        cameraGranted = granted
        // The dialog is dismissed only when it is currently added, and nothing is shown here when
        // permission is missing.
        if (granted && deniedCameraDialog.isAdded) deniedCameraDialog.dismiss()
    }

    fun onCameraActiveChanged(active: Boolean) {
        isCameraActive = active
        // The flag is stored before setupCamera is launched on Main, so setupCamera sees the new
        // value.
        runCatching { lifecycleScope.launch(Dispatchers.Main) { setupCamera(this@DetailLighterAct) } }
            .onFailure { it.printStackTrace() }
    }

    /**
     * Changes only the flag and the icon; the torch follows the flag when applyTorchState is
     * called.
     */
    fun setFlashOn(on: Boolean) {
        isFlashOn = on
        runCatching { binding.imFlashLighter.setImageResource(if (isFlashOn) R.drawable.ic_flash else R.drawable.ic_flash_off) }
            .onFailure { it.printStackTrace() }
    }

    fun onZippoStateChanged(open: Boolean) {
        isZippoOpen = open
        // Opening plays the open clip, shows the trigger showcase and starts the lighter animation
        // forward.
        if (isZippoOpen) {
            runCatching {
                soundPlayer?.assetPath = "lighter/sound_zippo_open.mp3"
                soundPlayer?.play()
                binding.showCaseTrigger.showView()
                binding.showCaseTrigger.playAnimation()
                binding.animationLighter.playAnimation()
            }.onFailure { it.printStackTrace() }
        } else {
            // Closing the zippo always runs the full shutdown, which turns off the torch and stops
            // vibration.
            turnOffLighter()
        }
    }

    fun applyTorchState() {
        runCatching {
            // If the torch is null, it is recreated before use, so this works even when it was
            // never set up.
            torch ?: run { torch = SoundPlayer(this, 3) }
            if (isFlashOn) torch?.turnOn() else torch?.turnOff()
        }.onFailure { it.printStackTrace() }
    }

    fun toggleVibrator() {
        runCatching {
            vibratorController.let {
                // Acts on isVibrating as it already stands, so callers must set the flag before
                // calling; a null controller makes this do nothing.
                if (isVibrating) it?.start() else it?.stop()
            }
        }.onFailure { it.printStackTrace() }
    }

    fun onCandleStateChanged(lighting: Boolean) {
        isLighting = lighting
        // A false value only clears the flag; the candle is hidden by turnOffLighter.
        if (isLighting) {
            soundPlayer?.let {
                // The burning clip and the candle start only when the player is idle; if a clip is
                // still playing, the candle is hidden instead.
                if (!it.isPlaying()) {
                    it.assetPath = "lighter/sound_lighter_chay.mp3"
                    it.play()
                    binding.animationCandle.showView()
                    binding.animationCandle.playAnimation()
                } else {
                    binding.animationCandle.goneView()
                }
            }
        }
    }

    fun turnOffLighter() {
        // isLighting is cleared before the runCatching block, so the flag reads off even if a
        // later step throws.
        isLighting = false
        runCatching {
            // The close clip path is set before play(), and the torch and vibration stop first, so
            // only the close sound is heard.
            soundPlayer?.assetPath = "lighter/sound_zippo_close.mp3"
            torch?.turnOff()
            vibratorController?.stop()
            soundPlayer?.play()
            // Plays the lighter animation backwards to close it
            val lighter = binding.animationLighter
            ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                // Using the lighter's own duration with a linear interpolator makes the close take
                // as long as the animation's full length, at an even pace.
                duration = lighter.duration
                addUpdateListener(LottieUpdateListener(lighter, 2))
                interpolator = LinearInterpolator()
                start()
            }
            // The candle and the trigger showcase are paused or hidden, so nothing of the lit
            // state stays on screen.
            binding.animationCandle.pauseAnimation()
            binding.animationCandle.goneView()
            binding.showCaseTrigger.goneView()
        }.onFailure { it.printStackTrace() }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
