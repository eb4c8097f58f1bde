// Stand-in for AppLovin's mediation debugger: a section of its list.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}
