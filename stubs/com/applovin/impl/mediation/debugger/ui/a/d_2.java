// Stand-in for AppLovin's mediation debugger: the list of networks (never shown here).
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.n_2;

import java.util.List;

public class d_2 {
    /** A tap on a row of the list; the stand-in debugger opens nothing. */
    public static void a(d_2 screen, List<n_2> sdks, n_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 section,
                         com.applovin.impl.mediation.debugger.ui.d.c item) {
    }
}
