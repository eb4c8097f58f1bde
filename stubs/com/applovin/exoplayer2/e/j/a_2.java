// Stand-in for AppLovin's bundled player MP4 extractor.
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 implements h_2 {
    /** A factory's extractors: one new MP4 extractor. */
    public static h_2[] a() {
        return new h_2[] {new a_2()};
    }
}
