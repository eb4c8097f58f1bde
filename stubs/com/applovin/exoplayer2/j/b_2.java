// Stand-in for AppLovin's bundled player track selection: formats by bitrate, highest first.
package com.applovin.exoplayer2.j;

import com.applovin.exoplayer2.v_2;

public final class b_2 {
  public static int a(v_2 a, v_2 b) {
    return Integer.compare(b.bitrate, a.bitrate);
  }
}
