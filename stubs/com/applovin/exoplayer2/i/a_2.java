// Stand-in for AppLovin's bundled player text cue: restored from the values of its Bundle.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

public final class a_2 implements com.applovin.exoplayer2.g_2 {
    public final Bundle values;

    private a_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static com.applovin.exoplayer2.i.a_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(bundle);
    }
}
