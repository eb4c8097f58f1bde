// Stand-in for the AppLovin SDK's ad-view tracking session: keeps the view it tracks and runs its actions.
package com.applovin.impl.sdk.a;

import android.view.View;

import java.util.List;

public class b_2 {
    public View view;
    public List<?> obstructions;

    public static void g(b_2 session, View view, List<?> obstructions) {
        session.view = view;
        session.obstructions = obstructions;
    }

    /** Runs the named tracking action. */
    public static void a(b_2 session, String name, Runnable action) {
        action.run();
    }
}
