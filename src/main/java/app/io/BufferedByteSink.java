/*
 * Sink contract that exposes its Buffer and whose write methods return the sink itself, so calls
 * can be chained. Because it extends WritableByteChannel, the same object can also be used as an
 * NIO channel. Alone among the writers, writeAll takes a ByteSource and returns a long instead of
 * the sink.
 */
package app.io;

import io.Buffer;
import io.ByteString;
import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    Buffer getBuffer();

    BufferedByteSink writeByteString(ByteString byteString);

    long writeAll(ByteSource source);

    BufferedByteSink write(byte[] source);

    BufferedByteSink write(byte[] source, int offset, int byteCount);

    BufferedByteSink writeUtf8(String string);

    BufferedByteSink writeByte(int byte_);

    BufferedByteSink writeShort(int short_);

    BufferedByteSink writeInt(int int_);

    BufferedByteSink writeDecimalLong(long decimalLong);

    BufferedByteSink writeHexadecimalUnsignedLong(long hexadecimalUnsignedLong);

    BufferedByteSink emitCompleteSegments();

    BufferedByteSink emit();

    @Override
    void flush();
}
