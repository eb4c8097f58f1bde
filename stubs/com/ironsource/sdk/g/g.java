// Stand-in for the IronSource SDK's native API implementation type.
package com.ironsource.sdk.g;

public class g {
}
