package app.io;

import java.io.InputStream;

/** An input stream that reads a buffered source. */
public abstract class BufferInputStream extends InputStream {
}
