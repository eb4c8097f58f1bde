// Stand-in for the Vungle SDK's full-screen ad callbacks.
package com.vungle.ads;

public final class f0_2 {
    public static void a(g0_2 ad, VungleError vungleError) {
        ad.lastError = vungleError;
    }
}
