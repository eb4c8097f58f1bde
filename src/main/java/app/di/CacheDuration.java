/*
 * One boxed Long constant, 60 * 60L = 3600.
 */
package app.di;

public abstract class CacheDuration {
    public static final Long CACHE_DURATION = 60 * 60L;
}
