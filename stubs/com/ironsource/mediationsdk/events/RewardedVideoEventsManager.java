// Stand-in for the IronSource SDK's rewarded-video events manager.
package com.ironsource.mediationsdk.events;

public final class RewardedVideoEventsManager extends BaseEventsManager {
    private static final RewardedVideoEventsManager instance = new RewardedVideoEventsManager();

    public static RewardedVideoEventsManager getInstance() {
        return instance;
    }
}
