// Stand-in for the ad SDK's ad-unit callback that travels with a forwarded request.
package com.ironsource.sdk.j.a;

public interface c {
}
