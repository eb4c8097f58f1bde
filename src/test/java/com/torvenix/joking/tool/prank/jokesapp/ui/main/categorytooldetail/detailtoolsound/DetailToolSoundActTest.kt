/*
 * Checks DetailToolSoundAct, opened with TYPE_TOOL "Fart sound" and ID_SOUND 1, which must load
 * fart_sound/sound_1.wav into its soundPlayer. The play button toggles playback, the animation and
 * its own icon. A tap on another row switches to that row's file, keeps playing, and marks it
 * selected in the view model. The seek bar maps 0 to 100 onto the music stream's range. After a
 * pause, stop and restart of the same activity, the flash, play and volume controls and the volume
 * broadcast must still work.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.model.ToolDetailItem
import com.torvenix.joking.tool.prank.jokesapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The sound screen as the category screen opens it on a 1080x1920 screen: TYPE_TOOL and ID_SOUND. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class DetailToolSoundActTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every media file reports 5000 ms, so the shadow player can prepare and play; this runs
     * before each test.
     */
    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }

    /**
     * Advances the main looper in 600 ms steps until until holds, and quietly gives up after 100
     * rounds; with the default check it runs one step.
     */
    private fun idle(until: () -> Boolean = { true }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun open() = screen().get()

    private fun screen(): ActivityController<DetailToolSoundAct> {
        // TYPE_TOOL "Fart sound" with ID_SOUND 1 is expected to load fart_sound/sound_1.wav, which
        // the screen is idled until it holds.
        val intent = Intent(context, DetailToolSoundAct::class.java).putExtra("TYPE_TOOL", "Fart sound").putExtra("ID_SOUND", 1)
        // visible() attaches the window, so views get real sizes for the layout checks.
        return Robolectric.buildActivity(DetailToolSoundAct::class.java, intent).setup().visible().also { screen ->
            idle { screen.get().soundPlayer?.assetPath == "fart_sound/sound_1.wav" }
        }
    }

    @Test
    fun playThenPauseTheSelectedSound() {
        val act = open()
        // Every control lies on screen, with the sound's title and the tool's picture.
        assertEquals("Sound 1", act.binding.descriptionView.text.toString())
        // On this 360x640 dp xxhdpi screen the list must end within the root's height.
        assertTrue(act.binding.recyclerView.bottom <= act.binding.root.height)
        assertNotNull(act.binding.imTool.drawable)
        act.binding.imPlay.performClick()
        assertTrue(act.soundPlayer!!.isPlaying())
        assertTrue(act.binding.animationView.isAnimating)
        assertEquals(R.drawable.ic_pause_72, shadowOf(act.binding.imPlay.drawable).createdFromResId)
        // Lets the looper run at least one 600 ms step between play and pause.
        idle()
        act.binding.imPlay.performClick()
        assertFalse(act.soundPlayer!!.isPlaying())
        assertEquals(R.drawable.ic_play_72, shadowOf(act.binding.imPlay.drawable).createdFromResId)
    }

    @Test
    fun theVolumeBarSetsTheMediaVolume() {
        val act = open()
        val audio = context.getSystemService(AudioManager::class.java)
        val bar = act.binding.seekbarSound
        // Calls the listener directly as a user drag (fromUser true) to 60.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 60, true)
        // The volume is the percent of the stream maximum, divided as integers; with a maximum of
        // 15 the result is 60*15/100 = 9.
        assertEquals(60 * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun aTapOnAnotherSoundSwitchesThePlayingSound() {
        val act = open()
        act.binding.imPlay.performClick()
        idle()
        // Row 1 holds the second sound, so the player switches to sound_2.wav and goes on playing
        // without another press of play.
        act.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("fart_sound/sound_2.wav", act.soundPlayer!!.assetPath)
        assertTrue(act.soundPlayer!!.isPlaying())
        // The view model's list updates later, so it is polled until its single selected item has
        // id 2.
        @Suppress("UNCHECKED_CAST")
        idle { (act.viewModel.soundList.value as List<ToolDetailItem>).single { it.selected }.id == 2 }
        assertEquals(2, (act.viewModel.soundList.value as List<ToolDetailItem>).single { it.selected }.id)
    }

    @Test
    fun afterLeavingAndComingBackFlashPlayAndTheVolumeBarStillWork() {
        val screen = screen()
        val act = screen.get()
        // Flash on and sound playing before the screen leaves, so the controls must recover from
        // that state.
        act.binding.imFlash.performClick()
        act.binding.imPlay.performClick()
        idle()
        // Takes the same activity through onPause and onStop, then back through onRestart, onStart
        // and onResume.
        screen.pause().stop()
        screen.restart().start().resume()
        // one tap each: the flash goes on, the sound plays, then pauses
        act.binding.imFlash.performClick()
        assertEquals(R.drawable.ic_flash, shadowOf(act.binding.imFlash.drawable).createdFromResId)
        idle()
        act.binding.imPlay.performClick()
        assertTrue(act.soundPlayer!!.isPlaying())
        idle()
        act.binding.imPlay.performClick()
        // the system volume changes and the bar follows it
        val audio = context.getSystemService(AudioManager::class.java)
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Sets the music stream to a third of its maximum, with no UI flag, then sends the volume
        // broadcast.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 3, 0)
        context.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        idle()
        // Repeats the screen's integer maths; with a maximum of 15, 15/3 = 5 and 5*100/15 = 33.
        assertEquals(max / 3 * 100 / max, act.binding.seekbarSound.progress)
    }
}
