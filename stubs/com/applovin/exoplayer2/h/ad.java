// Stand-in for AppLovin's bundled player: a media source's track groups.
package com.applovin.exoplayer2.h;

public final class ad {
}
