// Stand-in for the Facebook SDK's device-login dialog: builds its content view; cancel closes it.
package com.facebook.login;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class i_2 extends DialogFragment {
    /** The current login request state, when one is running. */
    public Object k;

    public View d(boolean smartLogin) {
        return new TextView(requireContext());
    }

    public void k(Object requestState) {
        k = requestState;
    }

    public void e() {
        dismissAllowingStateLoss();
    }
}
