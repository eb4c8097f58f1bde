// Stand-in for the AppLovin SDK's postback request.
package com.applovin.impl.sdk.network;

public class i_2 {
    public final String url;

    public i_2(String url) {
        this.url = url;
    }
}
