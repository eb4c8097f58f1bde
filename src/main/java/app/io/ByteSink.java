/*
 * Minimal sink contract: write takes a Buffer and a byte count. close and flush are redeclared
 * without IOException, so callers need no checked-exception handling.
 */
package app.io;

import io.Buffer;
import java.io.Closeable;
import java.io.Flushable;
import okio.Timeout;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
