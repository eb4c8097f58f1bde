// Stand-in for the AppLovin SDK's fullscreen ad view observer (no ad view is ever shown here).
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
