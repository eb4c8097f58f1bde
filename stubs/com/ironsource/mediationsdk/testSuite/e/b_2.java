// Stand-in for the IronSource test-suite web view holder: a placeholder view, the web view and its loading state.
package com.ironsource.mediationsdk.testSuite.e;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class b_2 {
    public final View b;
    public final WebView c;
    public boolean loaded;

    public b_2(Context context) {
        b = new ProgressBar(context);
        c = new WebView(context);
    }

    /** Marks the web view as shown in place of the placeholder. */
    public void a() {
        loaded = true;
    }
}
