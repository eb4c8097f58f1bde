// Stand-in for the Unity Ads SDK's result kinds and listeners.
package com.unity3d.ads;

/**
 * Unlike the SDK, these listeners lack its loaded, show-failure and click callbacks.
 */
public final class UnityAds {
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public interface IUnityAdsShowListener {
        void onUnityAdsShowStart(String placementId);

        void onUnityAdsShowComplete(String placementId, UnityAdsShowCompletionState state);
    }

    public interface IUnityAdsLoadListener {
        void onUnityAdsFailedToLoad(String placementId, UnityAdsLoadError error, String message);
    }
}
