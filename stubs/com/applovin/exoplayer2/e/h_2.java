// Stand-in for AppLovin's bundled player extractor (reads one media container format).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
