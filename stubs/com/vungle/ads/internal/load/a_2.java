// Stand-in for the Vungle SDK's downloaded advertisement.
package com.vungle.ads.internal.load;

public class a_2 {
}
