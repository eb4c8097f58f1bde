// Stand-in for the IronSource test-suite layout holder: a container and the view it shows.
package com.ironsource.mediationsdk.testSuite;

import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    public ViewGroup c;
    public View d;
}
