// Stand-in for AppLovin's bundled player track selection override: restored from the values of its Bundle.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

public final class i_2 implements com.applovin.exoplayer2.g_2 {
    public final Bundle values;

    private i_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static i_2 a(Bundle bundle) {
        return new i_2(bundle);
    }
}
