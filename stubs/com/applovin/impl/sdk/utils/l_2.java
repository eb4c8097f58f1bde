// Stand-in for the AppLovin SDK's image helpers: no network, so only a bitmap at hand is shown.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.n_2;

public class l_2 {
    public static void f(n_2 sdk, Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }

    /** Loads the image at url into the view: nothing can be downloaded, so the view keeps its image. */
    public static void c(String url, n_2 sdk, ImageView view) {
    }
}
