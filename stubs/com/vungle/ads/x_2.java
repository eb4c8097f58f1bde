// Stand-in for the Vungle SDK's banner view: counts the impressions reported for it.
package com.vungle.ads;

public class x_2 {
    public int impressions;
}
