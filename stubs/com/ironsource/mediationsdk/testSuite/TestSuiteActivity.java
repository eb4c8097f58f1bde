// Stand-in for the IronSource test-suite screen: a container that shows the suite's web view.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.testSuite.e.b_2;

public class TestSuiteActivity extends Activity {
    public RelativeLayout mContainer;
    public b_2 mWebViewWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new RelativeLayout(this);
        mWebViewWrapper = new b_2(this);
        mContainer.addView(mWebViewWrapper.b);
        setContentView(mContainer);
    }

    public RelativeLayout getContainer() {
        return mContainer;
    }
}
