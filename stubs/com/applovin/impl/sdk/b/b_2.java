// Stand-in for the AppLovin SDK's alert helper: a dialog button closes the dialog and runs its action.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

public class b_2 {
    public static void f(Runnable action, DialogInterface dialog, int which) {
        dialog.dismiss();
        action.run();
    }

    /** Shows the ad's alert before action: none is shown here, so the action runs at once. */
    public static void e(b_2 helper, com.applovin.impl.sdk.ad.e_2 ad, Runnable action) {
        action.run();
    }
}
