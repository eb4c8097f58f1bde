// Stand-in for the AppLovin SDK's creative-debugger view holder: click and layout callbacks.
package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class a_2 {
    /** The last view that was clicked. */
    public View clicked;

    public static void e(a_2 holder, View view) {
        holder.clicked = view;
    }

    /** Once laid out, stops listening and puts the view into the frame. */
    public static void f(a_2 holder, FrameLayout frame, View view, ViewTreeObserver observer,
                         ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
        frame.addView(view);
    }
}
