/*
 * Holds the standard Base64 alphabet as UTF-8 bytes. Index i of ENCODE_MAP is the character for
 * the 6-bit value i; for example, 26 gives 'a'.
 */
package app.io;

import io.ByteString;

public abstract class Base64Tables {
    public static final byte[] ENCODE_MAP;

    static {
        ENCODE_MAP = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet; encoded but not stored.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
