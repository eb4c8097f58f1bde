/*
 * Tests NamedThreadFactory's thread naming and DelegatingExecutorService, which forwards submit,
 * invokeAll, shutdown and awaitTermination to the pool it wraps. A one-thread pool keeps task
 * order fixed, so the completed-task count at the end equals the number of tasks passed in.
 */
package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecutorsTest {
    @Test
    public void factoryNamesItsThreadsInOrder() {
        NamedThreadFactory factory = new NamedThreadFactory("source", false);
        Runnable task = () -> { };
        // Names follow "glide-" + name + "-thread-" + a counter that starts at 0 and rises by one
        // per thread.
        assertEquals("glide-source-thread-0", factory.newThread(task).getName());
        assertEquals("glide-source-thread-1", factory.newThread(task).getName());
    }

    @Test
    public void serviceRunsInvokesAndShutsDownThroughItsPool() throws Exception {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        DelegatingExecutorService service = new DelegatingExecutorService(pool);
        Callable<String> a = () -> "a";
        Callable<String> b = () -> "b";

        assertEquals("a", service.submit(a).get());
        // invokeAll returns futures in the order of the list, so index 1 holds "b".
        List<Future> results = service.invokeAll(Arrays.asList(a, b));
        assertEquals("b", results.get(1).get());

        service.shutdown();
        assertTrue(pool.isShutdown());
        // Shutting down through the service shuts down the pool itself, so waiting for termination
        // succeeds.
        assertTrue(service.awaitTermination(1, TimeUnit.SECONDS));
        assertTrue(pool.isTerminated());
        // Three tasks completed: one from submit and two from invokeAll.
        assertEquals(3, pool.getCompletedTaskCount());
    }
}
