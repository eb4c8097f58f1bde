// Stand-in for the AppLovin SDK's postback sender: there is no ad server, so a postback fails.
package com.applovin.impl.adview;

import com.applovin.impl.sdk.network.i_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class d_2 {
    public static void b(i_2 request, AppLovinPostbackListener listener, n_2 sdk) {
        listener.onPostbackFailure(request.url, n_2.NO_NETWORK);
    }
}
