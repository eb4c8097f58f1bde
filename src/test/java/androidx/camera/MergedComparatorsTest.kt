/*
 * Checks several comparators and a latch task: d_2(8) orders saved reports by timestamp, d_2(0)
 * orders layout nodes, d_2(9) orders doubles, the selector comparator orders by a chain of keys,
 * and the latch task runs before it releases its latch.
 */
package androidx.camera

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.d_2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import reports.TimestampedEntry
import java.util.concurrent.CountDownLatch
import androidx.camera.core.impl.utils.a_2 as LatchTask
import androidx.camera.core.internal.compat.workaround.a_2 as SelectorComparator

class MergedComparatorsTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each entry reads a new file in the temporary folder, so TimestampedEntry parses real JSON.
     */
    private fun entry(json: String) = TimestampedEntry(folder.newFile().apply { writeText(json) })

    @Test
    fun reportsSortNewestFirstWithUntimedOnesFirst() {
        val old = entry("""{"timestamp":100,"error_message":"a"}""")
        val new = entry("""{"timestamp":200,"error_message":"b"}""")
        val untimed = entry("""{"error_message":"c"}""")
        // The untimed report comes first, then 200 before 100, so newer timestamps lead.
        assertEquals(listOf(untimed, new, old), listOf(old, untimed, new).sortedWith(d_2(8)))
        // two untimed reports are equal either way round
        assertEquals(0, d_2(8).compare(untimed, entry("""{"error_message":"d"}""")))
    }

    @Test
    fun nodeNumberAndSelectorOrderings() {
        val nodes = listOf(LayoutNode(1f, 0), LayoutNode(0f, 2), LayoutNode(0f, 1))
        // With inputs (1f,0), (0f,2) and (0f,1), the float orders first and equal floats fall back
        // to the smaller int.
        assertEquals(listOf(nodes[2], nodes[1], nodes[0]), nodes.sortedWith(d_2(0)))
        // NaN sorts after every number here.
        assertEquals(listOf(-1.0, 2.0, Double.NaN), listOf(Double.NaN, 2.0, -1.0).sortedWith(d_2(9)))
        // The first selector whose values differ decides; all ties, or no selectors, give 0.
        val byLength: (Any?) -> Comparable<*>? = { (it as String).length }
        val byText: (Any?) -> Comparable<*>? = { it as String }
        assertEquals(listOf("b", "a", "ab"), listOf("ab", "b", "a").sortedWith(SelectorComparator(arrayOf(byLength), 2)))
        // byText breaks the length tie between b and a, which byLength alone leaves in input
        // order.
        assertEquals(listOf("a", "b", "ab"), listOf("ab", "b", "a").sortedWith(SelectorComparator(arrayOf(byLength, byText), 2)))
        assertEquals(0, SelectorComparator(arrayOf<(Any?) -> Comparable<*>?>(), 2).compare("x", "yy"))
    }

    @Test
    fun latchTaskRunsTheTaskThenReleasesTheLatchForEitherKind() {
        for (kind in 0..1) {
            val latch = CountDownLatch(1)
            val ran = mutableListOf<Long>()
            LatchTask({ ran.add(latch.count) }, latch, kind).run()
            // The task saw the count still at 1, so it ran before the countdown.
            assertEquals(listOf(1L), ran)
            assertEquals(0L, latch.count)
        }
    }
}
