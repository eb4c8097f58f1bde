// Stand-in for the ad library's application base (com.nlbn.ads, not served): a plain Application.
package com.nlbn.ads.util;

import android.app.Application;

public class a_2 extends Application {
}
