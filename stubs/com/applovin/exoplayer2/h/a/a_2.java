// Stand-in for AppLovin's bundled player ad playback state and its ad groups: restored from the values of their Bundle.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

public final class a_2 implements com.applovin.exoplayer2.g_2 {
    public final Bundle values;

    private a_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static com.applovin.exoplayer2.h.a.a_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2(bundle);
    }

    /** One ad group. */
    public static final class a_3 implements com.applovin.exoplayer2.g_2 {
        public final Bundle values;

        private a_3(Bundle values) {
            this.values = new Bundle(values);
        }

        public static a_3 a(Bundle bundle) {
            return new a_3(bundle);
        }
    }
}
