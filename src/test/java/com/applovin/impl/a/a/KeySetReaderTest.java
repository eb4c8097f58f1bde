/*
 * Serves fixed bodies from a local HttpServer and runs e_2 on its own thread with a URL, a preset
 * result holder, a key id, a lock and a condition. The test checks what ends up in the holder. It
 * also checks that the condition is signalled in every case, including when the body is not JSON.
 */
package com.applovin.impl.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class KeySetReaderTest {
    @Test
    public void storesTheKeyAndWakesTheWaiterEvenOnFailure() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress. Backlog 0
        // means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only /keys returns a JSON object containing kid, and every other path returns text
            // that is not JSON.
            byte[] body = (exchange.getRequestURI().getPath().equals("/keys") ? "{\"kid\":\"pem\"}" : "not json")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("pem", read(new URL(base + "/keys"), "kid"));
            // A kid missing from the object is expected to overwrite the preset value rather than
            // leave it.
            assertEquals("", read(new URL(base + "/keys"), "other"));
            // A body that is not JSON leaves the preset value in place, yet await still returns
            // true, so the worker signals even on failure.
            assertEquals("earlier", read(new URL(base + "/broken"), "kid"));
        } finally {
            server.stop(0);
        }
    }

    private static String read(URL url, String kid) throws InterruptedException {
        // The preset value lets an untouched result be told apart from a written one.
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        result.element = "earlier";
        ReentrantLock lock = new ReentrantLock();
        Condition done = lock.newCondition();
        // The lock is held before the thread starts, and await releases it while waiting. The
        // worker can therefore lock and signal only after the wait has begun, so no signal is
        // lost.
        lock.lock();
        try {
            new Thread(new e_2(url, result, kid, lock, done, 2)).start();
            // await returns false after ten seconds without a signal, which fails the test instead
            // of hanging it.
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            lock.unlock();
        }
        return result.element;
    }
}
