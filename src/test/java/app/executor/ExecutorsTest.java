package app.executor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExecutorsTest {
    @Test
    public void factoryNamesItsThreadsInOrder() {
        NamedThreadFactory factory = new NamedThreadFactory("source", false);
        Runnable task = () -> { };
        assertEquals("glide-source-thread-0", factory.newThread(task).getName());
        assertEquals("glide-source-thread-1", factory.newThread(task).getName());
    }
}
