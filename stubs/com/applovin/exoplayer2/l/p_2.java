// Stand-in for AppLovin's bundled player: its listener set.
package com.applovin.exoplayer2.l;

public class p_2<T> {
    /** An event handed to each listener of the set. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}
