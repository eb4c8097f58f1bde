// Stand-in for the Vungle SDK's ad presenter: a dialog button closes the dialog.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class r_2 {
    public static void b(r_2 presenter, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
