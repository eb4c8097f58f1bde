/*
 * Thread made by NamedThreadFactory: it lowers its own priority when it starts and, if the factory
 * asks, turns on a strict network check. It then runs its task and catches anything that task
 * throws.
 */
package app.executor;

import android.os.StrictMode;
import android.util.Log;

public final class PriorityThread extends Thread {
    public final NamedThreadFactory owner;

    public PriorityThread(final NamedThreadFactory namedThreadFactory, final Runnable runnable, final String name) {
        super(runnable, name);
        this.owner = namedThreadFactory;
    }

    @Override
    public final void run() {
        // The priority is set inside run, so it applies to this thread. On Android, higher numbers
        // mean lower priority, and 9 sits between the default 0 and the background level 10.
        android.os.Process.setThreadPriority(9);
        if (this.owner.strictMode) {
            // With strictMode set, any network access on this thread kills the process through
            // penaltyDeath.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }

        final String tag = "GlideExecutor";
        try {
            super.run();
            return;
        } catch (Throwable e) {
            // 9 ignores the throwable, 10 logs it, anything else rethrows it
            byte strategy = 10;

            switch (strategy) {
                case 9:
                    break;
                case 10:
                    // Because strategy is always 10, the throwable is logged when the ERROR level
                    // is loggable for the tag and is never rethrown, so the thread ends normally.
                    if (Log.isLoggable(tag, Log.ERROR)) {
                        Log.e(tag, "Request threw uncaught throwable", e);
                    }
                    break;
                default:
                    throw new RuntimeException("Request threw uncaught throwable", e);
            }
        }
    }
}
