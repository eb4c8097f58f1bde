// Stand-in for AppLovin's bundled player: its analytics listener.
package com.applovin.exoplayer2.a;

public interface b_2 {
    /** When an analytics event happened. */
    final class a_2 {
    }
}
