// Stand-in for the AppLovin MAX adapter initializer: no network SDK is present, so none initializes.
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.b.g;
import com.applovin.impl.mediation.b.h_2;

public class b_2 {
    public static void a(b_2 initializer, h_2 spec, g.a_2 listener) {
        listener.a(spec, false);
    }
}
