// Stand-in for the IronSource SDK's callback that receives the collected service info.
package com.ironsource.sdk.service;

import org.json.JSONObject;

public interface d_2 {
    void a(JSONObject info);
}
