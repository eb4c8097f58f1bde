package com.facebook.appevents;

/** Bounds and range checks of the byte I/O. */
public final class i_2 {
    /** True when byteCount bytes of a from aOffset equal those of b from bOffset. */
    public static boolean a(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

    /** Throws unless offset and byteCount lie within size. */
    public static void b(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
