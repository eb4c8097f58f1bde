// Stand-in for the ad library's AppsFlyer switch (com.nlbn.ads, not served): one shared instance and its flag.
package com.nlbn.ads.util;

public class v_2 {
    public static v_2 b;

    /** Whether AppsFlyer reports the ad events. */
    public boolean a;
}
