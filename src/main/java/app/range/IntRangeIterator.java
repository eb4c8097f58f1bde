/*
 * Steps through ints from start toward end by a fixed step, stopping once the value equal to end
 * has been returned; for start 0, end 6 and step 3 it yields 0, 3, 6.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
	public final int step;
	public final int end;
	public boolean hasMore;
	public int next;

	public IntRangeIterator(int start, int end, int step) {
		this.step = step;
		this.end = end;
		boolean startsInRange;
		if (step > 0) {
			startsInRange = start <= end;
		} else {
			startsInRange = start >= end;
		}

		this.hasMore = startsInRange;
		// An empty range parks next on end with hasMore false, so a call to nextInt throws instead
		// of returning a value.
		this.next = this.hasMore ? start : end;
	}

	@Override
	public boolean hasNext() {
		return this.hasMore;
	}

	@Override
	public int nextInt() {
		int value = this.next;
		if (this.next == this.end) {
			if (!this.hasMore) {
				throw new NoSuchElementException();
			}

			this.hasMore = false;
		} else {
			this.next += this.step;
		}

		return value;
	}
}
