// Stand-in for the ad SDK's controller interface that receives forwarded ad-unit requests.
package com.ironsource.sdk.controller;

import java.util.Map;

public interface n_2 {
    void a(String adUnitName, String adId, com.ironsource.sdk.g.c adRequest, com.ironsource.sdk.j.a.c callback);

    void b(com.ironsource.sdk.g.c adRequest, Map params, com.ironsource.sdk.j.a.c callback);
}
