// Stand-in for the AppLovin SDK's creative-debugger list item: remembers its last click.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c {
    public View clicked;

    public static void a(c item, View view) {
        item.clicked = view;
    }
}
