// Stand-in for the ad SDK's ad-unit request that the controller forwards.
package com.ironsource.sdk.g;

public class c {
}
