// Stand-in for the ad SDK's test-suite web-view wrapper: a loading view and the web view that replaces it.
package com.ironsource.mediationsdk.testSuite.e;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class b_2 {
    public final View b;
    public final WebView c;

    public b_2(Context context) {
        b = new ProgressBar(context);
        c = new WebView(context);
        c.setVisibility(View.INVISIBLE);
    }

    /** Shows the web view once it is in place. */
    public void a() {
        c.setVisibility(View.VISIBLE);
    }
}
