// Stand-in for the AppLovin SDK's alert helper: a dialog button closes the dialog and runs its action.
package com.applovin.impl.sdk.b;

import android.content.DialogInterface;

public class b_2 {
    public static void f(Runnable action, DialogInterface dialog, int which) {
        dialog.dismiss();
        action.run();
    }
}
