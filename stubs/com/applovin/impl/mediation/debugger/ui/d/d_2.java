// Stand-in for AppLovin's mediation debugger: its list adapter.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    /** Hears a tap on a row. */
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section, c item);
    }
}
