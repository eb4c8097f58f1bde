// Stand-in for the AppLovin SDK's consent flow: a dialog button closes the dialog.
package com.applovin.impl.privacy.a;

import android.content.DialogInterface;
import android.net.Uri;

public class c {
    public static void c(Uri uri, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
