// Stand-in for the Facebook SDK's in-app purchase logging start-up, run once the app settings load.
package com.facebook.appevents;

import com.facebook.internal.w_2;

public final class l_2 implements w_2.a {
    /** The settings last handed over; the stand-in has no purchases to log. */
    public volatile w_2.Settings settings;

    @Override
    public void a(w_2.Settings settings) {
        this.settings = settings;
    }
}
