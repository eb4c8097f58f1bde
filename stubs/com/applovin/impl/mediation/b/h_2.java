// Stand-in for the AppLovin MAX adapter spec.
package com.applovin.impl.mediation.b;

public class h_2 {
}
