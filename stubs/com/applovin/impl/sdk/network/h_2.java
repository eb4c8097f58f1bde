// Stand-in for the AppLovin SDK's network request.
package com.applovin.impl.sdk.network;

public class h_2 {
    public final String url;

    public h_2(String url) {
        this.url = url;
    }
}
