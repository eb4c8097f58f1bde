/*
 * Thread factory that names threads "glide-<name>-thread-<n>", with n counting up from 0. It
 * creates them as PriorityThread so each thread can read this factory's strictMode flag. For name
 * "disk", the first thread is glide-disk-thread-0.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean strictMode;
    public int threadCount;

    public NamedThreadFactory(final String name, final boolean strictMode) {
        this.name = name;
        this.strictMode = strictMode;
    }

    @Override
    public final synchronized Thread newThread(final Runnable runnable) {
        Thread thread = new PriorityThread(this, runnable, "glide-" + this.name + "-thread-" + this.threadCount);
        ++this.threadCount;
        return thread;
    }
}
