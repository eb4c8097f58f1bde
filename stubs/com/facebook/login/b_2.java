// Stand-in for the Facebook SDK's login method handler: checks a result bundle and keeps the outcome.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

public class b_2 {
    public Bundle result;
    public FacebookException error;

    /** Checks the login result: one that carries an "error" fails. */
    public void i(Bundle values, q_2 request) {
        String error = values.getString("error");
        if (error != null) {
            throw new FacebookException(error);
        }
    }

    /** Completes the login with its values or its error. */
    public void n(q_2 request, Bundle values, FacebookException error) {
        this.result = values;
        this.error = error;
    }
}
