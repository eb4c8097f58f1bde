// Stand-in for the ad library's consent manager (com.nlbn.ads, not served): consent answers at once.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

public class j_2 {
    private static j_2 instance;

    /** The stored consent answers; reset forgets them. */
    public final ConsentInfo b = new ConsentInfo();

    public static synchronized j_2 f(Context context) {
        if (instance == null) {
            instance = new j_2();
        }
        return instance;
    }

    /** Whether ads may be requested: consent was given or is not required. */
    public boolean c() {
        return d() || e();
    }

    /** Whether the user gave consent. */
    public boolean d() {
        return b.obtained;
    }

    /** Whether no consent is required here. */
    public boolean e() {
        return true;
    }

    /** Gathers consent (no form is shown) and then runs the callback. */
    public void g(Activity activity, Runnable callback) {
        b.obtained = true;
        callback.run();
    }

    public static final class ConsentInfo {
        boolean obtained;

        public void reset() {
            obtained = false;
        }
    }
}
