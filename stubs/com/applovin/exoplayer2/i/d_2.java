// Stand-in for the player's subtitle decoder: released output buffers are cleared and kept for reuse.
package com.applovin.exoplayer2.i;

import java.util.ArrayDeque;

public class d_2 {
    public final ArrayDeque<k_2> availableOutputBuffers = new ArrayDeque<>();

    public void releaseOutputBuffer(k_2 buffer) {
        buffer.clear();
        availableOutputBuffers.addFirst(buffer);
    }
}
