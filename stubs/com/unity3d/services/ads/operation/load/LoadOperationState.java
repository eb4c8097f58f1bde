// Stand-in for the Unity Ads SDK's load operation: forwards a failure to the load listener.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public final String placementId;
    public final UnityAds.IUnityAdsLoadListener listener;

    public LoadOperationState(String placementId, UnityAds.IUnityAdsLoadListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        state.listener.onUnityAdsFailedToLoad(state.placementId, error, message);
    }
}
