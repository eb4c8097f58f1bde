// Stand-in for the player's decoder output buffer: a time stamp, cleared when the buffer is handed back.
package com.applovin.exoplayer2.c;

public class i_2 {
    public long timeUs;

    public void clear() {
        timeUs = 0;
    }

    /** Takes back an output buffer once its reader is done with it. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
