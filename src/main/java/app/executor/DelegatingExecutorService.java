/*
 * Wraps a ThreadPoolExecutor and passes each overridden ExecutorService method, plus toString,
 * straight to it. Callers therefore see the pool only through the ExecutorService interface.
 * Shutdown, submission and waiting all act on the wrapped pool itself.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * The field is volatile, so a read on any thread sees the latest write; it starts at 0.
     */
    public static volatile int instanceCount = 0;
    public static final long TIMEOUT_MILLIS;
    public final ExecutorService delegate;

    /**
     * The pool is stored as given, so shutting it down through this wrapper also shuts it for any
     * other holder of the same pool.
     */
    public DelegatingExecutorService(final ThreadPoolExecutor executorService) {
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        // Per the ExecutorService contract, this returns the result of one task that completed
        // without throwing.
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Throws TimeoutException if no task completes successfully before the timeout.
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns the tasks that never started, as the wrapped pool reports them.
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        // The Future from a Runnable yields null when the task finishes normally.
        return this.delegate.submit(task);
    }

    @Override
    public final Future submit(Callable task) {
        return this.delegate.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        // The Future yields the given result once the task finishes normally.
        return this.delegate.submit(task, result);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    static {
        // TimeUnit.SECONDS.toMillis(10L) gives 10 seconds as 10000 milliseconds.
        TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    }
}
