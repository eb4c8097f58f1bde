// Stand-in for the Unity Ads SDK's bidding manager: keeps the last token and signals it received.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public String token;
    public BiddingSignals signals;

    public static void b(BiddingBaseManager manager, String token) {
        manager.token = token;
    }

    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }
}
