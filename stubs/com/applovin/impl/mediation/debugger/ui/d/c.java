// Stand-in for AppLovin's mediation debugger: a row of its list.
package com.applovin.impl.mediation.debugger.ui.d;

public class c {
}
