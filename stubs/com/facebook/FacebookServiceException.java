// Stand-in for the Facebook SDK's error for a failure the server reported.
package com.facebook;

public class FacebookServiceException extends FacebookException {
    public final FacebookRequestError b;

    public FacebookServiceException(FacebookRequestError error, String message) {
        super(message);
        this.b = error;
    }
}
