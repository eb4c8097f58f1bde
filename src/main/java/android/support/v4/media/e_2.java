package android.support.v4.media;

/**
 * Shared string helpers.
 */
public final class e_2 {
    /** Appends the number and the suffix to the builder and returns its text. */
    public static String p(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
