/*
 * Compares two values in one of three ways chosen by kind. Kind 0 orders output configs through
 * SurfaceSorter.a. Kind 1 defers to SelectionRegistrarImpl.a with a two-argument function. Any
 * other kind walks an array of selector functions.
 */
package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.SessionConfig
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import kotlin.comparisons.compareValues
import java.util.Comparator

class a_2(@JvmField val delegate: Any, @JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        when (kind) {
            0 -> {
                val delegate = delegate as SurfaceSorter
                val a = a as SessionConfig.OutputConfig?
                val b = b as SessionConfig.OutputConfig?
                SurfaceSorter.a(delegate, a, b)
            }
            1 -> {
                val delegate = delegate as Function2<Any?, Any?, Int>
                SelectionRegistrarImpl.a(delegate, a, b)
            }
            else -> {
                val delegate = delegate as Array<Function1<Any?, Comparable<*>?>>
                // Stays 0 when the array is empty or every selector ties, so such values compare
                // as equal.
                var result = 0
                // the first selector whose values differ decides the order
                for (selector in delegate) {
                    val va = selector(a)
                    val vb = selector(b)
                    // compareValues ranks null below any non-null value and treats two nulls as
                    // equal. With selectors for length and then first character, "ab" against "cd"
                    // ties on length, and the second selector returns a negative.
                    val compared = compareValues(va, vb)
                    if (compared != 0) {
                        result = compared
                        break
                    }
                }
                result
            }
        }
}
