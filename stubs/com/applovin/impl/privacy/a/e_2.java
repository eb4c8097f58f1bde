// Stand-in for a step of the AppLovin SDK's consent flow.
package com.applovin.impl.privacy.a;

public class e_2 {
}
