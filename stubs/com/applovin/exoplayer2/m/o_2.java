// Stand-in for AppLovin's bundled player video size: restored from the values of its Bundle.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

public final class o_2 implements com.applovin.exoplayer2.g_2 {
    public final Bundle values;

    private o_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static o_2 a(Bundle bundle) {
        return new o_2(bundle);
    }
}
