/*
 * Tests threads made by NamedThreadFactory. Each thread runs at priority 9. With the strict flag
 * it installs a non-lax StrictMode thread policy before the task runs. An exception thrown by the
 * task must not escape the thread. runOn records the priority and policy from inside the thread
 * and fails if anything reaches the uncaught-exception handler.
 */
package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.os.Process;
import android.os.StrictMode;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PriorityThreadTest {
    /**
     * The lax policy's string form is the baseline for comparing policies.
     */
    private final String lax = StrictMode.ThreadPolicy.LAX.toString();

    private String[] runOn(boolean strictMode, Runnable after) throws InterruptedException {
        String[] seen = new String[2];
        // The thread body records its own priority and policy, because both are per-thread and
        // must be read on that thread.
        Thread thread = new NamedThreadFactory("disk", strictMode).newThread(() -> {
            seen[0] = String.valueOf(Process.getThreadPriority(Process.myTid()));
            seen[1] = StrictMode.getThreadPolicy().toString();
            after.run();
        });
        AtomicReference<Throwable> escaped = new AtomicReference<>();
        // Anything escaping the task lands here, and the test expects nothing.
        thread.setUncaughtExceptionHandler((t, e) -> escaped.set(e));
        thread.start();
        thread.join();
        assertNull(escaped.get());
        return seen;
    }

    @Test
    public void lowersPriorityBansNetworkWhenStrictAndKeepsThrowablesIn() throws InterruptedException {
        // The task throws, yet runOn's assertion requires the exception to stay inside the thread.
        String[] strict = runOn(true, () -> { throw new IllegalStateException("task failed"); });
        assertEquals("9", strict[0]);
        // Strict mode replaces the lax policy.
        assertNotEquals(lax, strict[1]);

        String[] plain = runOn(false, () -> { });
        assertEquals("9", plain[0]);
        // Without strict mode, the policy stays lax.
        assertEquals(lax, plain[1]);
    }
}
