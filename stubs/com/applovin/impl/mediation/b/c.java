// Stand-in for the AppLovin SDK's mediated ad (never loaded here).
package com.applovin.impl.mediation.b;

public class c {
}
