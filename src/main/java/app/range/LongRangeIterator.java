/*
 * Long counterpart of the int iterator: yields start, start+step and so on, ending after the value
 * equal to end, which the steps are expected to hit exactly.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
	public final long step;
	public final long end;
	public boolean hasMore;
	public long next;

	@Override
	public long nextLong() {
		long value = next;
		if (value == end) {
			// Reached only after end was already returned, or when the range was empty from the
			// start.
			if (!hasMore) throw new NoSuchElementException();
			hasMore = false;
		} else {
			next += step;
		}
		return value;
	}

	@Override
	public boolean hasNext() {
		return hasMore;
	}

	public LongRangeIterator(long start, long end, long step) {
		this.step = step;
		this.end = end;
		this.hasMore = (step > 0) ? (start <= end) : (start >= end);
		this.next = hasMore ? start : end;
	}
}
