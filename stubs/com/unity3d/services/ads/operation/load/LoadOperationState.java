// Stand-in for the Unity Ads SDK's internal load operation (the SDK is not served and its network is not reachable here): the
// app's lambda groups call these members, which keep what they are handed.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public UnityAds.UnityAdsLoadError error;
    public String message;

    /** The load failed (GameEventTask kind 17): the error and its message are kept. */
    public static void OooO0O0(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        state.error = error;
        state.message = message;
    }
}
