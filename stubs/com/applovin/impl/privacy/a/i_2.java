// Stand-in for the AppLovin SDK's consent flow runner: no form is shown, so a step ends at once.
package com.applovin.impl.privacy.a;

import android.app.Activity;

public class i_2 {
    /** The last step that ran. */
    public e_2 step;

    public static void c(i_2 flow, e_2 step, Activity activity) {
        flow.step = step;
    }
}
