// Stand-in for the Facebook SDK's server error: its type, message and code.
package com.facebook;

public class FacebookRequestError {
    public final int b;
    public final String d;
    private final String message;

    public FacebookRequestError(int code, String type, String message) {
        this.b = code;
        this.d = type;
        this.message = message;
    }

    public String a() {
        return message;
    }
}
