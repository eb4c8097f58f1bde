// Stand-in for the Vungle SDK's ad web view client: keeps the web view it is attached to.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class k_2 {
    public WebView webView;

    public static void b(k_2 client, WebView webView) {
        client.webView = webView;
    }
}
