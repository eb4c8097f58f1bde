// Stand-in for AppLovin's mediation debugger: the screen of one network (never shown here).
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.n_2;

public class c {
    /** A tap on a row of the network's screen; the stand-in debugger opens nothing. */
    public static void d(c screen, n_2 sdk, a_2 network, com.applovin.impl.mediation.debugger.ui.d.a_2 section,
                         com.applovin.impl.mediation.debugger.ui.d.c item) {
    }
}
