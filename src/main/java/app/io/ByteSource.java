/*
 * Source contract: read takes a destination Buffer and a byte count and returns a long.
 */
package app.io;

import io.Buffer;
import java.io.Closeable;
import okio.Timeout;

public interface ByteSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
