// Stand-in for the player's video frame release helper: follows the default display's refresh rate.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m {
    /** Nanoseconds per display refresh, or -1 when unknown. */
    public long vsyncDurationNs = -1;

    public static void a(m helper, Display display) {
        helper.vsyncDurationNs = display != null ? (long) (1_000_000_000L / display.getRefreshRate()) : -1;
    }

    public static class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
