// Stand-in for AppLovin's bundled player media format: only its bitrate.
package com.applovin.exoplayer2;

public final class v_2 {
  public final int bitrate;

  public v_2(int bitrate) {
    this.bitrate = bitrate;
  }
}
