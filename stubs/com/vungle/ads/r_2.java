// Stand-in for the Vungle SDK's banner ad listener.
package com.vungle.ads;

public interface r_2 extends o0_2 {
}
