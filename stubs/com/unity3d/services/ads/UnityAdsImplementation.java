// Stand-in for the Unity Ads SDK (not served, no ad network is reachable): TaskRunnable6 kind 16
// answers a token request.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    /** The SDK is never initialized here, so the listener gets no token (null), as the SDK answers then. */
    public static void OooO00o(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
