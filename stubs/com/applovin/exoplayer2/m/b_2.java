// Stand-in for AppLovin's bundled player video colour info: restored from the values of its Bundle.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

public final class b_2 implements com.applovin.exoplayer2.g_2 {
    public final Bundle values;

    private b_2(Bundle values) {
        this.values = new Bundle(values);
    }

    public static b_2 a(Bundle bundle) {
        return new b_2(bundle);
    }
}
