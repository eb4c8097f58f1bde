/*
 * Drives DetailLighterAct through a full lighter cycle and through leaving and returning. Tapping
 * the lighter opens or closes the lid, each with its own sound. The trigger plays a short click
 * and then the flame sound, and shows the candle. With vibrate and flash switched on beforehand,
 * it also turns the camera torch and the vibrator on. Closing the lid stops all three. The media
 * and camera shadows are set up before each test, and act must be assigned before any file is
 * prepared, because the media provider reads it.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The lighter as the category screen opens it for "Lighter" on a 1080x1920 screen: open, trigger, close. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class DetailLighterActTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val cameras = context.getSystemService(CameraManager::class.java)
    /**
     * Set in each test before the screen prepares any file, since the media provider in devices
     * reads it.
     */
    private lateinit var act: DetailLighterAct

    @Before
    fun devices() {
        // The trigger's click lasts 0.1 s, as its placeholder does, each other lighter sound 3 s;
        // the phone has a back camera with a flash.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(if (act.soundPlayer!!.assetPath.endsWith("trigger.mp3")) 100 else 3000, 0) }
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        // Camera "0", with FLASH_INFO_AVAILABLE set, is the one whose torch mode is checked below.
        shadowOf(cameras).addCamera("0", characteristics)
    }

    /**
     * Advances the main looper by ms of fake time, running everything that falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun openTriggerAndClose() {
        val intent = Intent(context, DetailLighterAct::class.java).putExtra("TYPE_TOOL", "Lighter").putExtra("ID_SOUND", 2)
        act = Robolectric.buildActivity(DetailLighterAct::class.java, intent).setup().visible().get()
        val vibrator = shadowOf(context.getSystemService(Vibrator::class.java))
        // One second lets the title and lists load and the layout settle.
        idle(1000)
        assertEquals("Lighter 2", act.binding.tvTitle.text.toString())
        // The lighter animation must have height, and the sound list must fit the 1080x1920
        // screen.
        assertTrue(act.binding.animationLighter.height > 0 && act.binding.rcvSound.bottom <= act.binding.root.height)
        // Vibrate and flash are switched on while the lid is closed; the torch and vibrator are
        // checked once the flame burns.
        act.binding.imVibrate.performClick()
        act.binding.imFlashLighter.performClick()
        idle(600)

        act.binding.animationLighter.performClick()
        assertTrue(act.isZippoOpen)
        assertEquals("lighter/sound_zippo_open.mp3", act.soundPlayer!!.assetPath)
        assertTrue(act.soundPlayer!!.isPlaying())
        // The trigger hint shows once the lid is open.
        assertEquals(View.VISIBLE, act.binding.showCaseTrigger.visibility)
        idle(600)

        // The click of the flint, then the flame burns with its sound, the flash and vibration.
        act.binding.imTrigger.performClick()
        assertEquals("lighter/sound_lighter_trigger.mp3", act.soundPlayer!!.assetPath)
        // Pressing the trigger hides the hint.
        assertEquals(View.GONE, act.binding.showCaseTrigger.visibility)
        // 300 ms outlasts the 100 ms click, so its completion has already switched to the flame
        // sound.
        idle(300)
        assertEquals("lighter/sound_lighter_chay.mp3", act.soundPlayer!!.assetPath)
        assertTrue(act.soundPlayer!!.isPlaying())
        assertEquals(View.VISIBLE, act.binding.animationCandle.visibility)
        // The torch on camera 0 and the vibrator both run, since both toggles were on.
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        assertTrue(vibrator.isVibrating)
        idle(600)

        // A second tap on the lighter closes the lid: the flame, torch and vibration must all
        // stop.
        act.binding.animationLighter.performClick()
        assertFalse(act.isZippoOpen)
        assertEquals("lighter/sound_zippo_close.mp3", act.soundPlayer!!.assetPath)
        assertEquals(View.GONE, act.binding.animationCandle.visibility)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        assertFalse(vibrator.isVibrating)
        // The flame is out: the flash toggles again.
        act.binding.imFlashLighter.performClick()
        // Two taps 600 ms apart with no flame must leave the torch on.
        idle(600)
        act.binding.imFlashLighter.performClick()
        assertTrue(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun afterLeavingAndComingBackTheFlashAndTheVolumeBarStillWork() {
        // ID_SOUND 1 this time, and the lid is never opened.
        val intent = Intent(context, DetailLighterAct::class.java).putExtra("TYPE_TOOL", "Lighter").putExtra("ID_SOUND", 1)
        val screen = Robolectric.buildActivity(DetailLighterAct::class.java, intent).setup().visible()
        act = screen.get()
        idle(1000)
        act.binding.imFlashLighter.performClick()
        idle(600)
        // Pause and stop, then restart, start and resume on the same instance, as when the user
        // leaves and comes back.
        screen.pause().stop()
        screen.restart().start().resume()
        // one tap puts the flash on again
        act.binding.imFlashLighter.performClick()
        // The torch must be on after this single tap, whatever state the pause left it in.
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        // the system volume changes and the bar follows it
        val audio = context.getSystemService(AudioManager::class.java)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 3, 0)
        // The action the system sends when a volume changes; the screen must update its bar from
        // the new level.
        context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        idle(700)
        // The same integer maths as on the sound screen; with a maximum of 15, 5*100/15 = 33.
        assertEquals(max / 3 * 100 / max, act.binding.seekbarSound.progress)
    }
}
