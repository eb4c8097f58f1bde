/*
 * Tests two behaviours reached through a_2 instances. With kind 27, a remote-config completion
 * listener copies a banner-collapse flag into shared preferences, but only after a successful true
 * result. Given a task list, a download callback parses a binary model file into named tensors and
 * then stores a rule file next to it. modelFile writes the binary layout that the loader reads,
 * and load resets a shared enum task before each parse so the tests can run in any order.
 */
package androidx.camera.camera2

import android.app.Application
import android.content.Context
import androidx.camera.camera2.internal.compat.workaround.a_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvenix.joking.tool.prank.jokesapp.R
import model.ModelTask
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class CameraHubTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun remoteConfigCompletionCopiesBannerCollapseOnlyOnSuccessWithTrue() {
        // Initializing a default FirebaseApp twice throws, and another test in the same process
        // may already have done it, so it is initialized only when none exists.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // The defaults give remote config values without any network fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        val prefs = context.getSharedPreferences("hub", Context.MODE_PRIVATE)
        com.facebook.a0_2(prefs)
        val listener = a_2(context, 27)
        // A false result and a failed task must both leave the preference unset; only the later
        // true result writes ads_banner_collapse.
        listener.onComplete(Tasks.forResult(false))
        listener.onComplete(Tasks.forException(Exception("offline")))
        assertFalse(prefs.contains("ads_banner_collapse"))
        listener.onComplete(Tasks.forResult(true))
        assertTrue(prefs.getBoolean("ads_banner_collapse", false))
    }

    /** A model file: 4-byte little-endian header length, JSON shapes, floats in sorted name order. */
    private fun modelFile(header: String, floats: Int, length: Int = header.length): File {
        // The size is 4 bytes of header length, plus the header, plus 4 bytes per float; for
        // example, a 19-character header with 4 floats gives 4 + 19 + 16 = 39 bytes.
        val buffer = ByteBuffer.allocate(4 + header.length + floats * 4).order(ByteOrder.LITTLE_ENDIAN)
        // The written length can differ from the real header, so a test can declare a wrong header
        // length while the buffer still holds the true header.
        buffer.putInt(length).put(header.toByteArray())
        // The floats are 1.0, 2.0 and so on, so each loaded tensor shows which slice of the data
        // it received.
        for (i in 1..floats) buffer.putFloat(i.toFloat())
        return File.createTempFile("model", ".bin").apply { writeBytes(buffer.array()) }
    }

    private fun load(file: File): ModelTask {
        com.facebook.q_2.sdkInitialize(context)
        val task = ModelTask.MTML_APP_EVENT_PREDICTION
        // MTML_APP_EVENT_PREDICTION is an enum constant shared by every test, so its model is
        // cleared first; otherwise a model left by an earlier test would hide a failed load.
        task.model = null
        task.version = 3
        // The rule URL points at a local file URI, so fetching the rules needs no network.
        task.ruleUrl = File.createTempFile("rules", ".txt").apply { writeText("rules") }.toURI().toString()
        a_2(listOf(task), 0).onDownloaded(file)
        return task
    }

    @Test
    fun modelFileLoadsTensorsInNameOrderThenDownloadsTheRules() {
        // Shapes [2] and [1,2] need 2 floats each, and tensors are filled in name order. So a gets
        // 1 and 2, and b gets 3 and 4, even though b comes first in the JSON.
        val task = load(modelFile("""{"b":[2],"a":[1,2]}""", 4))
        val weights = task.model!!.weights
        assertArrayEquals(floatArrayOf(1f, 2f), weights.getValue("a").data, 0f)
        assertArrayEquals(floatArrayOf(3f, 4f), weights.getValue("b").data, 0f)
        // The rule file name joins the task name, the version and "rule" with underscores.
        assertEquals("MTML_APP_EVENT_PREDICTION_3_rule", task.ruleFile!!.name)
        assertEquals("rules", task.ruleFile!!.readText())
    }

    @Test
    fun badHeaderLengthShapeOrTruncatedDataLoadsNoModel() {
        // A header length of 100 points past the file and -1 is negative. A dimension of -2 is
        // negative, [3] needs 3 floats where only 2 exist, and a plus b needs 3 floats. Each case
        // must leave the model null.
        assertNull(load(modelFile("""{"a":[2]}""", 2, length = 100)).model)
        assertNull(load(modelFile("""{"a":[2]}""", 2, length = -1)).model)
        assertNull(load(modelFile("""{"a":[-2]}""", 2)).model)
        assertNull(load(modelFile("""{"a":[3]}""", 2)).model)
        assertNull(load(modelFile("""{"a":[2],"b":[1]}""", 2)).model)
    }
}
