// Stand-in for the Unity Ads SDK (not served, no ad network is reachable): TaskRunnable6 kind 6 runs
// a show operation's time-out.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public boolean finished;

    /** The show operation timed out: it is over. */
    public static void OooO00o(ShowOperationState state) {
        state.finished = true;
    }

    // The show failed with an error and message, which it keeps
    public com.unity3d.ads.UnityAds.UnityAdsShowError error;
    public String errorMessage;

    /** The show failed: it is over, with the error and message. */
    public static void OooO0OO(ShowOperationState state, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {
        state.finished = true;
        state.error = error;
        state.errorMessage = message;
    }
}
