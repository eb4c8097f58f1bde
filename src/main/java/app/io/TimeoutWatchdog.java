package app.io;

public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog() {
        super("Okio Watchdog");
        // A daemon thread, so it never keeps the JVM alive on its own.
        setDaemon(true);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                WatchedTimeout confirming = null;
                // The class lock guards the queue head while it is awaited and cleared.
                synchronized (WatchedTimeout.class) {
                    confirming = TimeoutQueue.awaitTimeout();
                    // Only the head is left: clear it and let the thread end.
                    if (confirming == WatchedTimeout.access$getHead$cp()) {
                        WatchedTimeout.access$setHead$cp(null);
                        return;
                    }
                }
                // A null result means nothing timed out yet, so the loop waits again. timedOut
                // runs outside the lock, so queue updates are not held up.
                if (confirming != null) {
                    confirming.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
