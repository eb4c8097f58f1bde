// Stand-in for the IronSource SDK's native-ad load result.
package com.ironsource.sdk.k;

public class c {
}
