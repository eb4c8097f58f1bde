// Stand-in for the AppLovin SDK's mediation service: nothing is loaded, so a show fails straight away.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.mediation.ads.a_2;

public class MediationServiceImpl {
    public static void c(MediationServiceImpl service, com.applovin.impl.mediation.b.c ad, g adapter,
                         Activity activity, a_2.a_3 listener) {
        listener.onAdDisplayFailed(ad);
    }
}
