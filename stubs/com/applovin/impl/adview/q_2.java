// Stand-in for the AppLovin SDK's fullscreen ad view: keeps the container and observer it is attached with.
package com.applovin.impl.adview;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class q_2 {
    public ViewGroup container;
    public AppLovinFullscreenAdViewObserver observer;

    public static void a(q_2 view, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
        view.observer = observer;
        view.container = container;
    }
}
