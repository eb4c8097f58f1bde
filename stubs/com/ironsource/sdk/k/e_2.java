// Stand-in for the IronSource SDK's native-ad view holder.
package com.ironsource.sdk.k;

public class e_2 {
}
