// Stand-in for the AppLovin SDK's consent flow: a dialog button closes the dialog.
package com.applovin.impl.privacy.a;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

public class c {
    public static void c(Uri uri, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The last consent flow that completed. */
    public com.applovin.impl.privacy.a.a_2 completedFlow;

    public static void d(c manager, com.applovin.impl.privacy.a.a_2 flow) {
        manager.completedFlow = flow;
    }

    /** Shows the consent flow: no form is shown here, so it completes at once. */
    public static void f(c manager, Activity activity, a_2 listener) {
        listener.onFlowCompleted(new com.applovin.impl.privacy.a.a_2());
    }

    /** Told when a consent flow has completed. */
    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 flow);
    }
}
