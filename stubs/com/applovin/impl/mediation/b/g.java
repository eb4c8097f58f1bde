// Stand-in for the AppLovin MAX adapter and its initialization listener.
package com.applovin.impl.mediation.b;

public class g {
    public interface a_2 {
        void a(h_2 spec, boolean initialized);
    }
}
