// Stand-in for AppLovin's bundled player: its analytics collector (the stand-in player plays nothing).
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h_2;

public class a_2 {
    /** Hands a track event to one listener; the stand-in listener takes no events. */
    public static void O(b_2.a_2 eventTime, ad tracks, h_2 selections, b_2 listener) {
    }
}
