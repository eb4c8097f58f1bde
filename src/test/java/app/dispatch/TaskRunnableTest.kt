/*
 * Tests TaskRunnable for the kinds the app builds. Kind 0 works on the static EventBuffer state:
 * pending events, the current buffer id and a flush counter. Kinds 15 and 16 act on a
 * DetailLighterAct built by Robolectric, binding the camera provider and switching the lighter's
 * sound item.
 */
package app.dispatch

import androidx.camera.lifecycle.ProcessCameraProvider
import app.model.ToolDetailItem
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The TaskRunnable kinds that the app constructs: 0 (item actions), 15 and 16 (lighter). */
@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    @Test
    fun kind0RequeuesAFailedBatchFirstUntilFiveTries() {
        // The pending list is static, so it is cleared and seeded with one later event.
        val pending = EventBuffer.pending().apply { clear(); add("later") }
        // Buffer 7 matches the batch below, so that batch counts as belonging to the current
        // buffer.
        EventBuffer.buffer = 7
        EventBuffer.flushCount = 0
        TaskRunnable(0, 7, listOf("a", "b")).run()
        // The failed batch a, b goes in front of the pending "later", and the flush count rises to
        // 1.
        assertEquals(listOf("a", "b", "later"), pending)
        assertEquals(1, EventBuffer.flushCount)
        // another buffer's batch and the sentinel's are dropped
        TaskRunnable(0, 8, listOf("c")).run()
        TaskRunnable(0, EventBuffer.SENTINEL, listOf("c")).run()
        assertEquals(3, pending.size)
        // At five tries the next batch is not requeued; the pending list is emptied and the count
        // returns to 0.
        EventBuffer.flushCount = 5
        TaskRunnable(0, 7, listOf("d")).run()
        assertTrue(pending.isEmpty())
        assertEquals(0, EventBuffer.flushCount)
    }

    @Test
    fun lighterKindsBindTheCameraAndCloseTheLighterOnAnotherSound() {
        val activity = Robolectric.buildActivity(DetailLighterAct::class.java).setup().get()
        // Kind 15 takes the provider future and stores the resolved provider on the activity.
        TaskRunnable(15, activity, ProcessCameraProvider.getInstance(activity)).run()
        assertNotNull(activity.cameraProvider)

        // Only the second item is selected, so its description should be shown.
        val items = listOf(ToolDetailItem(1, "Lighter", "", false, "a.mp3", "One"), ToolDetailItem(2, "Lighter", "", true, "b.mp3", "Two"))
        activity.isZippoOpen = true
        // Kind 16 shows the selected item's description and closes the open lighter.
        TaskRunnable(items, activity, 16).run()
        assertEquals("Two", activity.binding.descriptionView.text.toString())
        assertFalse(activity.isZippoOpen)
        // no selected item (the picked lighter tapped again): nothing changes
        TaskRunnable(items.map { it.copy(selected = false) }, activity, 16).run()
        assertEquals("Two", activity.binding.descriptionView.text.toString())
    }
}
