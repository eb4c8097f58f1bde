// Stand-in for the Vungle SDK's native ad callbacks.
package com.vungle.ads;

public final class t0_2 {
    public static void b(y0_2 ad, VungleError vungleError) {
        ad.lastError = vungleError;
    }
}
