/*
 * Robolectric tests of the app's data layer. They cover ToolRepository's categories and sounds
 * together with their asset files, and LanguageRepository on an in-memory Room database. They also
 * cover AdConfig's banner flag as read from Firebase Remote Config defaults.
 */
package repository

import android.app.Application
import androidx.room.Room
import app.language.LanguageItem
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.data.local.room.AppDatabase
import config.AdConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun readsCategoriesAndSoundsFromTheToolData() = runBlocking {
        val repository = ToolRepository(context)
        val categories = repository.toolsFlow(context).first()
        assertEquals(20, categories.size)
        val lighter = repository.getToolsByType("Lighter")
        // Lighter tools come back as ids 1, 2 and 3, in that order.
        assertEquals(listOf(1, 2, 3), lighter.map { it.id })
        assertEquals("Lighter", lighter[0].toolType)
        // every sound and picture that the data names ships in the assets
        val sounds = categories.flatMap { it.sounds }
        (sounds.map { it.soundPath!! } + (categories.map { it.imageUrl } + sounds.map { it.imageUrl!! })
            .map { it.removePrefix("file:///android_asset/") }).forEach { context.assets.open(it).close() }
        assertTrue(repository.getToolsByType("No such tool").isEmpty())
    }

    @Test
    fun storesAndReadsBackLanguages() {
        // Main-thread queries must be allowed because the repository calls below run on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val languages = LanguageRepository(db.pageDao())
        val french = LanguageItem(0, "French", "fr", false)
        // Id 0 lets the database assign the id, so Hindi gets id + 1.
        val id = languages.selectLanguageBlock(french).toInt()
        languages.selectLanguageBlock(LanguageItem(0, "Hindi", "hi", false))
        // a stored index replaces its row
        languages.selectLanguageBlock(LanguageItem(id, "Français", "fr", true))
        assertEquals(
            listOf(LanguageItem(id, "Français", "fr", true), LanguageItem(id + 1, "Hindi", "hi", false)),
            languages.fetchLanguagesBlock()
        )
        db.close()
    }

    @Test
    fun readsAdFlagsFromTheRemoteConfigDefaults() {
        // Initialising only when no app exists avoids a second default FirebaseApp, which Firebase
        // rejects.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val config = FirebaseRemoteConfig.getInstance()
        // reset clears earlier defaults, so the flag reads false before the XML defaults are set.
        config.reset()
        assertFalse(AdConfig.isShowBannerAll)
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        assertTrue(AdConfig.isShowBannerAll)
        assertEquals(15L, config.getLong("cb_fetch_interval"))
        // The task's result is read without waiting, so it is expected to be complete already,
        // with false.
        assertFalse(config.fetchAndActivate().result)
    }
}
