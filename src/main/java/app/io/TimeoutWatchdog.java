/*
 * Daemon thread that loops on AsyncTimeoutWatchdog.awaitTimeout while holding the AsyncTimeout
 * class lock, then calls timedOut on each node it returns.
 */
package app.io;

import io.AsyncTimeout;
import io.AsyncTimeoutWatchdog;

public final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog() {
        super("Okio Watchdog");
        // As a daemon, this thread does not keep the JVM alive.
        setDaemon(true);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                AsyncTimeout timedOutNode = null;
                synchronized (AsyncTimeout.class) {
                    timedOutNode = AsyncTimeoutWatchdog.awaitTimeout();
                    // Only the head is left: clear it and let the thread end.
                    if (timedOutNode == AsyncTimeout.head) {
                        AsyncTimeout.head = null;
                        return;
                    }
                }
                // timedOut runs after the lock is released, so its work does not block other
                // threads using AsyncTimeout. A null result just starts the next wait.
                if (timedOutNode != null) {
                    timedOutNode.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
