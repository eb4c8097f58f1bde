// Stand-in for AppLovin's bundled player track selector: its orderings of format values.
package com.applovin.exoplayer2.j;

public final class c {
  /** Ascending values. */
  public static int d(int a, int b) {
    return Integer.compare(a, b);
  }

  /** Descending values. */
  public static int c(int a, int b) {
    return Integer.compare(b, a);
  }
}
