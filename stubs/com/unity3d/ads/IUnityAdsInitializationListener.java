// Stand-in for the Unity Ads SDK's start-up listener (the SDK is not served and its network is not reachable here): the app's
// lambda groups call it.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
