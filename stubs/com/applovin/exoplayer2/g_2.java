// Stand-in for AppLovin's bundled player Bundleable: a value stored in and restored from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    /** Restores a value from its Bundle. */
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
