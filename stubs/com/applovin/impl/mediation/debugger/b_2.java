// Stand-in for the AppLovin SDK's mediation debugger: a dialog button closes the dialog.
package com.applovin.impl.mediation.debugger;

import android.content.DialogInterface;

public class b_2 {
    public static void a(b_2 debugger, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
