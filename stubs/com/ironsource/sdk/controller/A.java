// Stand-in for the ad SDK's web-view controller: holds the controller page's web view and its state.
package com.ironsource.sdk.controller;

import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.webview.callbacks.ControllerErrorListener;

import java.util.HashSet;
import java.util.Set;

public class A {
    /** The ad-unit request the page is working on. */
    public static class Request {
        public final Object type;
        public final String data;

        public Request(Object type, String data) {
            this.type = type;
            this.data = data;
        }
    }

    public interface CloseListener {
        void onCloseRequested();
    }

    public final WebView webView;
    public String e = "ControllerWebView";
    public String E;
    public ControllerErrorListener S;
    public CloseListener h0;
    public Request m;
    public boolean n;
    public CountDownTimer o;
    public int p;
    public int q;
    public String r;
    private final Set<String> reloaded = new HashSet<>();

    public A(WebView webView) {
        this.webView = webView;
    }

    /** Runs a script message in the controller page. */
    public void b(String message) {
        webView.loadUrl("javascript:" + message);
    }

    /** Sends a named event to the controller page. */
    public void d(String event) {
        b(new q_2.a_2(event).a());
    }

    /** Addresses outside the web's own schemes are the controller's to handle. */
    public boolean e(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && !scheme.startsWith("http") && !scheme.equals("file");
    }

    /** Handling of an address that e accepted: the stand-in has nothing to do. */
    public void b() {
    }

    /** A product's ad unit is reloaded once after its page was lost. */
    public boolean i(String productType) {
        return reloaded.add(productType);
    }

    public void m(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
