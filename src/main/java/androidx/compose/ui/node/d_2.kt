/*
 * Routes each comparison to one of twelve orderings picked by the fixed kind value, first casting
 * both arguments to the type that ordering expects. Kinds 0 to 5, 10 and the default branch hand
 * the work to static helpers, while kinds 6 to 9 work out the result here.
 */
package androidx.compose.ui.node

import androidx.compose.ui.text.android.LayoutIntrinsicsKt
import com.applovin.exoplayer2.v_2
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import ordering.SortableItem
import reports.TimestampedEntry
import java.io.File
import java.util.Comparator
import kotlin.Pair

/** Comparator that delegates to one of several orderings, selected by [kind]. */
class d_2(@JvmField val kind: Int) : Comparator<Any> {
    /**
     * If an argument does not match the type for the chosen kind, the cast throws
     * ClassCastException before any comparison runs.
     */
    override fun compare(left: Any, right: Any): Int {
        return when (kind) {
            0 -> LayoutNode.a(left as LayoutNode, right as LayoutNode)
            1 -> LayoutIntrinsicsKt.a(left as Pair<*, *>, right as Pair<*, *>)
            2 -> com.applovin.exoplayer2.g.f.c.a_2.b(
                left as com.applovin.exoplayer2.g.f.c.a_2,
                right as com.applovin.exoplayer2.g.f.c.a_2
            )
            3 -> com.applovin.exoplayer2.j.b_2.a(left as v_2, right as v_2)
            4 -> com.applovin.exoplayer2.j.c.d(left as Int, right as Int)
            5 -> com.applovin.exoplayer2.j.c.c(left as Int, right as Int)
            6 -> {
                val first = left as SortableItem
                val second = right as SortableItem
                // Kinds 6 and 7 give the same result: the left item's compareWith is called with
                // the right item.
                first.compareWith(second)
            }
            7 -> {
                val first = left as SortableItem
                val second = right as SortableItem
                first.compareWith(second)
            }
            // Newer timestamps sort first; entries without a timestamp sort before the rest and
            // tie with each other
            8 -> {
                val entry = left as TimestampedEntry
                val other = right as TimestampedEntry
                // These are read into local vals so the null checks below smart-cast them to Long
                // for the numeric comparison.
                val t2: Long? = other.timestamp
                val t1: Long? = entry.timestamp
                if (t1 == null) {
                    if (t2 == null) 0 else -1
                } else if (t2 == null) {
                    1
                } else {
                    // Example: left 200 and right 100 give t2 < t1, so the result is -1 and the
                    // newer left entry comes first; swapping them gives 1.
                    if (t2 < t1) {
                        -1
                    } else if (t2 == t1) {
                        0
                    } else {
                        1
                    }
                }
            }
            9 -> {
                (left as Double).compareTo(right as Double)
            }
            // Kind 10 casts to nullable File and the default branch casts to non-null File; any
            // kind below 0 or above 10 lands in the default branch.
            10 -> CrashlyticsReportPersistence.c(left as File?, right as File?)
            else -> CrashlyticsReportPersistence.a(left as File, right as File)
        }
    }
}
