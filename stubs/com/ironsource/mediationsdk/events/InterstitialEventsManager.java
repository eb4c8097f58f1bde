// Stand-in for the IronSource SDK's interstitial events manager.
package com.ironsource.mediationsdk.events;

public final class InterstitialEventsManager extends BaseEventsManager {
    private static final InterstitialEventsManager instance = new InterstitialEventsManager();

    public static InterstitialEventsManager getInstance() {
        return instance;
    }
}
