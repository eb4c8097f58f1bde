package io;

import app.io.TimeoutWatchdog;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

/**
 * A timeout that a background watchdog enforces. enter() queues this by the time it ends, exit()
 * takes it out again and reports whether it timed out first; timedOut() runs on the watchdog then.
 * The queue and its head are guarded by the class monitor.
 */
public class AsyncTimeout extends Timeout {
    /** A watchdog with an empty queue for this long ends. */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

    /** Placeholder head of the queue, which is sorted by remaining time; null while no watchdog runs. */
    public static AsyncTimeout head;

    public AsyncTimeout next;
    private boolean inQueue;
    private long timeoutAt;

    public final void enter() {
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        if (timeoutNanos == 0L && !hasDeadline) return;
        synchronized (AsyncTimeout.class) {
            if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
            inQueue = true;
            if (head == null) {
                head = new AsyncTimeout();
                new TimeoutWatchdog().start();
            }
            long now = System.nanoTime();
            if (timeoutNanos != 0L && hasDeadline) {
                timeoutAt = now + Math.min(timeoutNanos, deadlineNanoTime() - now);
            } else if (timeoutNanos != 0L) {
                timeoutAt = now + timeoutNanos;
            } else {
                timeoutAt = deadlineNanoTime();
            }
            long remaining = remainingNanos(now);
            AsyncTimeout prev = head;
            while (prev.next != null && remaining >= prev.next.remainingNanos(now)) {
                prev = prev.next;
            }
            next = prev.next;
            prev.next = this;
            // A new first node ends sooner than what the watchdog waits for, so it wakes up.
            if (prev == head) AsyncTimeout.class.notify();
        }
    }

    /** Takes this out of the queue; true when the watchdog took it out first, as timed out. */
    public final boolean exit() {
        synchronized (AsyncTimeout.class) {
            if (!inQueue) return false;
            inQueue = false;
            for (AsyncTimeout prev = head; prev != null; prev = prev.next) {
                if (prev.next == this) {
                    prev.next = next;
                    next = null;
                    return false;
                }
            }
            return true;
        }
    }

    public final long remainingNanos(long now) {
        return timeoutAt - now;
    }

    /** Runs on the watchdog thread when this times out; it must return quickly. */
    public void timedOut() {
    }

    /** The exception a timed-out call throws, with the failure it ended in as the cause. */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) e.initCause(cause);
        return e;
    }
}
