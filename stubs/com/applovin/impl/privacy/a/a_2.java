// Stand-in for the AppLovin SDK's consent flow: the flow that has run.
package com.applovin.impl.privacy.a;

public class a_2 {
}
