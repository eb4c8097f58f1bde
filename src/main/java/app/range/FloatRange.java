/*
 * Holds a float range from 0 to an inclusive end, treating any range whose start exceeds its end
 * as empty; all empty ranges are equal to each other and share one hash.
 */
package app.range;

public final class FloatRange implements ClosedFloatRange {
	public final float start;
	public final float endInclusive;

	public FloatRange(float endInclusive) {
		this.start = 0.0F;
		this.endInclusive = endInclusive;
	}

	public final boolean isEmpty() {
		// Written as a negation rather than start > end so that a NaN end also counts as empty;
		// FloatRange(-1f) is empty too.
		return !(this.start <= this.endInclusive);
	}

	public final boolean lessThanOrEqual(Comparable a, Comparable b) {
		return ((Number) a).floatValue() <= ((Number) b).floatValue();
	}

	@Override
	public boolean equals(Object object) {
		boolean result;
		if (object instanceof FloatRange) {
			result = this.isEmpty() && ((FloatRange)object).isEmpty() || this.start == ((FloatRange)object).start && this.endInclusive == ((FloatRange)object).endInclusive;
		} else {
			result = false;
		}

		return result;
	}

	@Override
	public Comparable getEndInclusive() {
		return this.endInclusive;
	}

	@Override
	public Comparable getStart() {
		return this.start;
	}

	@Override
	public int hashCode() {
		// Returns -1 for every empty range, matching equals, which ignores the bounds once both
		// sides are empty.
		return this.isEmpty() ? -1 : Float.floatToIntBits(this.start) * 31 + Float.floatToIntBits(this.endInclusive);
	}

	@Override
	public String toString() {
		return this.start + ".." + this.endInclusive;
	}
}
