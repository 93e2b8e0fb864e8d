// Stand-in for the Unity Ads SDK's internal start-up state (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class SdkProperties {
    /** Start-up failed (GameEventTask kind 28): the listener hears the error and its message. */
    public static void OooO00o(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
        listener.onInitializationFailed(error, message);
    }
}
