// Stand-in for the Facebook SDK's GraphRequest: a Graph API call; with no Graph server here every call answers with an error.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class x_2 {
    public static final String j = "GraphRequest";

    public final String path;
    /** The request's parameters. */
    public Bundle d;
    public final d0_2 method;
    private b callback;

    public x_2(Object accessToken, String path, Bundle parameters, d0_2 method, b callback) {
        this.path = path;
        this.d = parameters;
        this.method = method == null ? d0_2.GET : method;
        this.callback = callback;
    }

    /** Receives the request's response. */
    public interface b {
        void a(Response response);
    }

    /** GraphResponse: the reply's JSON (b) or its error (c). */
    public static final class Response {
        public final x_2 request;
        public final JSONObject b;
        public final String c;

        public Response(x_2 request, JSONObject json, String error) {
            this.request = request;
            this.b = json;
            this.c = error;
        }
    }

    public final void j(b callback) {
        this.callback = callback;
    }

    /** Runs the request on this thread and hands the response to the callback. */
    public final Response c() {
        Response response = new Response(this, null, "No Graph API server: " + method + " " + path + " not sent");
        if (callback != null) {
            callback.a(response);
        }
        return response;
    }

    /** Runs the request on the SDK's executor. */
    public final void d() {
        q_2.c().execute(this::c);
    }
}
