package app.io;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    /**
     * read takes and returns a long byte count and declares no checked exception.
     */
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
