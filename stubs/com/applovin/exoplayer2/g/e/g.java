// Stand-in for AppLovin's bundled player ID3 decoder: its frame predicate.
package com.applovin.exoplayer2.g.e;

public final class g {
    /** Decides from the ID3 major version and the four frame id characters whether a frame is decoded. */
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** The predicate that decodes no frame. */
    public static boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
