package app.range;

/**
 * A closed range of floating-point bounds.
 */
public interface ClosedFloatRange extends ClosedRange {
}
