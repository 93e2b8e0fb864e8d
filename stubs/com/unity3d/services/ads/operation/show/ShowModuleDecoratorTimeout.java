// Stand-in for the Unity Ads SDK's show time-out decorator (not served, no ad network is reachable): ShowErrorTask's
// kind 0 (a lambda) reports through it a show that failed before its time ran out.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowModuleDecoratorTimeout {
    /** The show failed before the time-out: the operation gets the error. */
    public static void OooO00o(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
        ShowOperationState.OooO0OO(state, error, message);
    }
}
