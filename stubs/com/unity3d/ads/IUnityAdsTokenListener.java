// Stand-in for the Unity Ads SDK (not served, no ad network is reachable): the listener of a
// header-bidding token request.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
