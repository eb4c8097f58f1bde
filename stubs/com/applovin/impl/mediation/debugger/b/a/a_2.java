// Stand-in for AppLovin's mediation debugger: an ad network's entry.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
