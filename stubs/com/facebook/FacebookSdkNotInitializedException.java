// Stand-in for the Facebook SDK's error for use before initialization.
package com.facebook;

public class FacebookSdkNotInitializedException extends RuntimeException {
    public FacebookSdkNotInitializedException(String message) {
        super(message);
    }
}
