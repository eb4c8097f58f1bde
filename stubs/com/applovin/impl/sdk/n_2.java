// Stand-in for the AppLovin SDK's core instance.
package com.applovin.impl.sdk;

public class n_2 {
    /** The error code a request gets when it cannot reach the network. */
    public static final int NO_NETWORK = -1009;
}
