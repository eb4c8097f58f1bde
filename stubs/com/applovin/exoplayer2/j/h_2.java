// Stand-in for AppLovin's bundled player: the selected tracks.
package com.applovin.exoplayer2.j;

public final class h_2 {
}
