/*
 * Checks the int and long range iterators and the float range. The iterators step from start
 * toward an inclusive end and throw NoSuchElementException once they are exhausted. The float
 * range reports its bounds, its emptiness and its equality.
 */
package app.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.NoSuchElementException;

import org.junit.Test;

public class RangesTest {
    @Test
    public void iteratorsYieldStartToEndInWholeStepsAndThrowPastTheEnd() {
        // Start 1, end 7 and step 3 yield 1, 4 and 7. The end is included because the second step
        // lands exactly on 7.
        IntRangeIterator ints = new IntRangeIterator(1, 7, 3);
        assertEquals(1, ints.nextInt());
        assertEquals(4, ints.nextInt());
        assertEquals(7, (int) ints.next());
        assertFalse(ints.hasNext());
        // fail() runs only if nextInt returns, so this passes only when the exhausted iterator
        // throws.
        try { ints.nextInt(); fail(); } catch (NoSuchElementException expected) { }

        LongRangeIterator longs = new LongRangeIterator(4L, 0L, -2L);
        assertEquals(4L, longs.nextLong());
        assertEquals(2L, longs.nextLong());
        assertEquals(0L, longs.nextLong());
        try { longs.nextLong(); fail(); } catch (NoSuchElementException expected) { }

        // A start above the end with a positive step gives no elements, as does the long iterator
        // below whose step points away from its end.
        IntRangeIterator empty = new IntRangeIterator(5, 1, 1);
        assertFalse(empty.hasNext());
        try { empty.nextInt(); fail(); } catch (NoSuchElementException expected) { }
        try { new LongRangeIterator(1L, 5L, -1L).nextLong(); fail(); } catch (NoSuchElementException expected) { }
    }

    @Test
    public void floatRangeReportsItsBoundsAndEmptiness() {
        FloatRange range = new FloatRange(2.5F);
        assertEquals(0.0F, range.getStart());
        assertEquals(2.5F, range.getEndInclusive());
        assertFalse(range.isEmpty());

        assertTrue(new FloatRange(-1F).isEmpty());
        assertTrue(new FloatRange(Float.NaN).isEmpty());
        // A negative end and a NaN end both make the range empty. The test expects empty ranges to
        // be equal and to share a hash code whatever their bounds.
        assertEquals(new FloatRange(-1F), new FloatRange(Float.NaN));
        assertEquals(new FloatRange(-1F).hashCode(), new FloatRange(Float.NaN).hashCode());
    }
}
