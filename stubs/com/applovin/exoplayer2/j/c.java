// Stand-in for AppLovin's bundled player track selector: its orderings of format values and its parameters.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

public final class c {
  /** Ascending values. */
  public static int d(int a, int b) {
    return Integer.compare(a, b);
  }

  /** Descending values. */
  public static int c(int a, int b) {
    return Integer.compare(b, a);
  }

  /** The selector's parameters. */
  public static final class c_2 implements com.applovin.exoplayer2.g_2 {
    public final Bundle values;

    private c_2(Bundle values) {
      this.values = new Bundle(values);
    }

    public static c_2 b(Bundle bundle) {
      return new c_2(bundle);
    }
  }

  /** One selection override of the parameters. */
  public static final class e_2 implements com.applovin.exoplayer2.g_2 {
    public final Bundle values;

    private e_2(Bundle values) {
      this.values = new Bundle(values);
    }

    public static e_2 a(Bundle bundle) {
      return new e_2(bundle);
    }
  }
}
