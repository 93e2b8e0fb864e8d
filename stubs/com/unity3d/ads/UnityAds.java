// Stand-in for the Unity Ads SDK's entry class (the SDK is not served and its network is not reachable here): the app's lambda
// groups name its error kinds.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        INTERNAL_ERROR
    }

    public enum UnityAdsShowError {
        INTERNAL_ERROR
    }
}
