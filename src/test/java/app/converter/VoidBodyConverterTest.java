/*
 * Tests VoidBodyConverter, which must close the response body it is given and return null, and
 * must also return null for a null body without throwing.
 */
package app.converter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.Test;

public class VoidBodyConverterTest {
    @Test
    public void closesTheBodyAndReturnsNull() {
        AtomicBoolean closed = new AtomicBoolean();
        // The forwarding source records close, so the test can see that the converter released the
        // body.
        ForwardingSource source = new ForwardingSource(new Buffer().writeUtf8("body")) {
            @Override
            public void close() throws IOException {
                closed.set(true);
                super.close();
            }
        };
        // The declared length 4 matches the four bytes of "body".
        ResponseBody body = ResponseBody.create(null, 4, Okio.buffer(source));
        assertNull(new VoidBodyConverter().convert((Object) body));
        assertTrue(closed.get());
        assertNull(new VoidBodyConverter().convert((Object) null));
    }
}
