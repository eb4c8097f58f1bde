// Stand-in for the AppLovin SDK's postback service: there is no ad server, so a postback fails.
package com.applovin.impl.sdk.network;

import com.applovin.impl.sdk.n_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class f_2 {
    public static void a(f_2 service, h_2 request, AppLovinPostbackListener listener) {
        listener.onPostbackFailure(request.url, n_2.NO_NETWORK);
    }
}
