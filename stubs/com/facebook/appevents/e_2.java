// Stand-in for the Facebook SDK's app event (its name is what the app's filters read).
package com.facebook.appevents;

public class e_2 {
    public final String d;

    public e_2(String name) {
        this.d = name;
    }
}
