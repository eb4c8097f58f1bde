/*
 * Source contract that exposes its Buffer, with typed reads, line and ByteString reads, lookahead
 * through peek, and access as an InputStream or ReadableByteChannel.
 */
package app.io;

import io.Buffer;
import io.ByteString;
import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    boolean exhausted();

    /**
     * Only some members declare the checked EOFException: readShort, readLong, both numeric text
     * reads, readFully, readUtf8LineStrict, readByteString and skip. Callers of those must handle
     * it; the rest declare nothing.
     */
    void require(long byteCount);

    boolean request(long byteCount);

    byte readByte();

    short readShort() throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    long readDecimalLong() throws EOFException;

    void readFully(Buffer sink, long byteCount) throws EOFException;

    long readAll(Buffer sink);

    String readUtf8LineStrict() throws EOFException;

    String readUtf8LineStrict(long limit) throws EOFException;

    ByteString readByteString() throws EOFException;

    ByteString readByteString(long byteCount) throws EOFException;

    /**
     * The options are passed as a ByteStringList, and the result is an int.
     */
    int select(ByteStringList options);

    long indexOfByteString(ByteString byteString);

    String readString(Charset charset);

    byte[] readByteArray();

    void readFully(byte[] sink) throws EOFException;

    void skip(long byteCount) throws EOFException;

    PeekSource peek();

    BufferInputStream inputStream();

    Buffer getBuffer();

    boolean rangeEquals(long offset, ByteString bytes);
}
