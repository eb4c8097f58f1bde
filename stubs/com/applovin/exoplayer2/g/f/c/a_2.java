// Stand-in for AppLovin's bundled player slow-motion segment: a start and an end time.
package com.applovin.exoplayer2.g.f.c;

public final class a_2 {
  public final long startTimeMs;
  public final long endTimeMs;

  public a_2(long startTimeMs, long endTimeMs) {
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
  }

  /** By start time, then end time. */
  public static int b(a_2 a, a_2 b) {
    return a.startTimeMs != b.startTimeMs ? Long.compare(a.startTimeMs, b.startTimeMs) : Long.compare(a.endTimeMs, b.endTimeMs);
  }
}
