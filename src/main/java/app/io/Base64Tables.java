package app.io;

import io.ByteString;

public abstract class Base64Tables {
    public static final byte[] ENCODE_MAP;

    static {
        ByteString empty = ByteString.EMPTY;
        // ENCODE_MAP holds the standard 64-symbol alphabet ending in '+' and '/'.
        byte[] table = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ENCODE_MAP = table;
        // URL-safe alphabet; encoded but not stored.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
