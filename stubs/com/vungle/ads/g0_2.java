// Stand-in for the Vungle SDK's full-screen ad: keeps the last error reported for it.
package com.vungle.ads;

public class g0_2 {
    public VungleError lastError;
}
