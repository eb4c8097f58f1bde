// Stand-in for the AppLovin SDK's base MAX ad and its show listener.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public interface a_3 {
        void onAdDisplayFailed(com.applovin.impl.mediation.b.c ad);
    }
}
