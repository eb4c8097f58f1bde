package app.io;

import java.io.Closeable;
import java.io.Flushable;

/**
 * close and flush are redeclared without throws, so implementations cannot throw checked
 * IOException.
 */
public interface ByteSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
