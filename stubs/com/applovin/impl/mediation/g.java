// Stand-in for the AppLovin SDK's mediation adapter wrapper.
package com.applovin.impl.mediation;

public class g {
}
