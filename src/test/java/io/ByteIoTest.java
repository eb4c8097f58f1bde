/*
 * Tests byte strings and sinks of this package. A SegmentedByteString made of slices of several
 * arrays must read, compare, hash, digest and encode like the flat ByteString of the same bytes.
 * TimeoutSink must move Buffer bytes to an OutputStream or another ByteSink and fail once its
 * Timeout or AsyncTimeout runs out. AsyncTimeoutWatchdog must hand back the expired node from the
 * queue under AsyncTimeout.head.
 */
package io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.io.ByteSink;
import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import okio.Timeout;
import org.junit.Test;

public class ByteIoTest {
    /** "hello world" as 3 bytes from index 1 of one array and 8 from index 2 of another. */
    private static SegmentedByteString helloWorld() {
        // The directory holds cumulative segment ends {3, 11}, then start indexes {1, 2}: bytes
        // 0-2 come from "#hel" at 1 ("hel"), bytes 3-10 from "##lo world" at 2 ("lo world").
        return new SegmentedByteString(
                new byte[][] {bytes("#hel"), bytes("##lo world")}, new int[] {3, 11, 1, 2});
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void segmentedBytesReadCompareAndHashLikeFlatBytes() throws Exception {
        SegmentedByteString s = helloWorld();
        ByteString flat = ByteString.encodeUtf8("hello world");
        assertEquals(11, s.size());
        assertArrayEquals(bytes("hello world"), s.toByteArray());
        assertEquals('h', s.internalGet(0));
        // Index 4 falls in the second segment, which starts at 3, so it reads position 2 + (4 - 3)
        // = 3 of "##lo world", an 'o'.
        assertEquals('o', s.internalGet(4));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> s.internalGet(11));

        assertEquals(flat, s);
        assertEquals(s, flat);
        assertNotEquals(ByteString.encodeUtf8("hello worle"), s);
        // Offset 1 for 6 bytes crosses the segment boundary at 3; offset 8 for 4 bytes runs past
        // size 11, so the next call fails though "rld" matches.
        assertTrue(s.rangeEquals(1, bytes("ello w"), 0, 6));
        assertFalse(s.rangeEquals(8, bytes("rld!"), 0, 4));
        // The first 3 bytes "hel" match "help"; a count of 4 reaches 'p' against 'l'.
        assertTrue(s.rangeEquals(ByteString.encodeUtf8("help"), 3));
        assertFalse(s.rangeEquals(ByteString.encodeUtf8("help"), 4));

        assertEquals(flat.hashCode(), s.hashCode());
        assertEquals(flat.digest("SHA-256"), s.digest("SHA-256"));
        assertEquals("aGVsbG8gd29ybGQ=", s.base64());
        assertEquals("68656c6c6f20776f726c64", s.hex());
        // Segments "HeL" (bytes 0-2) and "Lo" (bytes 3-4), both read from index 0, lower-case into
        // a flat "hello".
        assertEquals(ByteString.encodeUtf8("hello"),
                new SegmentedByteString(new byte[][] {bytes("HeL"), bytes("Lo")}, new int[] {3, 5, 0, 0}).toAsciiLowercase());
    }

    @Test
    public void timeoutSinkWritesSlicesToAStreamUntilItsTimeoutIsReached() throws Exception {
        Buffer buffer = new Buffer();
        helloWorld().write(buffer, 8);
        assertEquals(8, buffer.size);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TimeoutSink sink = new TimeoutSink(out, Timeout.NONE);
        // Asking for 9 of the 8 buffered bytes throws, and the asserts after it show nothing was
        // written or taken.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> sink.write(buffer, 9));
        sink.write(buffer, 4);
        assertEquals("hell", out.toString("UTF-8"));
        sink.write(buffer, 4);
        assertEquals("hello wo", out.toString("UTF-8"));
        assertEquals(0, buffer.size);
        assertNull(buffer.head);

        helloWorld().write(buffer, 11);
        // A deadline one nanosecond in the past is already reached, so the write fails before
        // moving any byte: size stays 11 and the stream keeps its earlier text.
        Timeout reached = new Timeout().deadlineNanoTime(System.nanoTime() - 1);
        assertThrows(InterruptedIOException.class, () -> new TimeoutSink(out, reached).write(buffer, 11));
        assertEquals(11, buffer.size);
        assertEquals("hello wo", out.toString("UTF-8"));
    }

    @Test
    public void asyncTimeoutFailsAWriteThatOutlastsIt() throws Exception {
        AtomicBoolean timedOut = new AtomicBoolean();
        AsyncTimeout timeout = new AsyncTimeout() {
            @Override
            public void timedOut() {
                timedOut.set(true);
            }
        };
        timeout.timeout(50, TimeUnit.MILLISECONDS);
        ByteSink slow = new ByteSink() {
            @Override public void write(Buffer source, long byteCount) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            @Override public void flush() {}
            @Override public void close() {}
            @Override public Timeout timeout() { return Timeout.NONE; }
        };
        Buffer buffer = new Buffer();
        helloWorld().write(buffer, 11);
        // The sink sleeps 500 ms against a 50 ms timeout and consumes nothing, so the buffer still
        // holds 11 bytes afterwards.
        InterruptedIOException e = assertThrows(InterruptedIOException.class, () -> new TimeoutSink(timeout, slow).write(buffer, 11));
        assertEquals("timeout", e.getMessage());
        assertTrue(timedOut.get());

        // The same timeout is reused around a fast sink, so a timeout that fired can be entered
        // again, and this write drains the buffer.
        new TimeoutSink(timeout, new TimeoutSink(new ByteArrayOutputStream(), Timeout.NONE)).write(buffer, 11);
        assertEquals(0, buffer.size);
    }

    @Test
    public void watchdogHandsBackTheTimedOutNode() throws Exception {
        // awaitTimeout is called inside this block, so the AsyncTimeout class monitor is held
        // while the queue is inspected and changed.
        synchronized (AsyncTimeout.class) {
            AsyncTimeout later = new AsyncTimeout();
            later.timeout(1, TimeUnit.HOURS);
            AsyncTimeout sooner = new AsyncTimeout();
            sooner.timeout(1, TimeUnit.NANOSECONDS);
            later.enter();
            sooner.enter();
            // The sleep puts sooner's 1 ns deadline in the past; though entered second, it sits
            // ahead of later in the queue.
            Thread.sleep(1);
            assertSame(sooner, AsyncTimeoutWatchdog.awaitTimeout());
            assertNull(sooner.next);
            assertSame(later, AsyncTimeout.head.next);
            // exit is true for sooner, which timed out, and false for later, which had not.
            assertTrue(sooner.exit());
            assertFalse(later.exit());
            // The first enter succeeds before the second throws, so later is queued again and the
            // exit below removes it.
            assertThrows(IllegalStateException.class, () -> {
                later.enter();
                later.enter();
            });
            later.exit();
        }
    }
}
