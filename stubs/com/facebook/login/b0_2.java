// Stand-in for the Facebook SDK's web login handler: checks a result bundle and keeps the outcome.
package com.facebook.login;

import android.os.Bundle;

public class b0_2 extends b_2 {
    public String errorType;
    public String errorMessage;
    public String errorCode;

    /** Completes the login with its values. */
    public void o(Bundle values, q_2 request) {
        this.result = values;
    }

    /** Completes the login with the error's type, message and code. */
    public void n(q_2 request, String type, String message, String code) {
        this.errorType = type;
        this.errorMessage = message;
        this.errorCode = code;
    }
}
