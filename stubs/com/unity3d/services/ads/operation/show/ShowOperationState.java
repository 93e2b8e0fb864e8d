// Stand-in for the Unity Ads SDK (not served, no ad network is reachable): TaskRunnable6 kind 6 runs
// a show operation's time-out.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public boolean finished;

    /** The show operation timed out: it is over. */
    public static void OooO00o(ShowOperationState state) {
        state.finished = true;
    }
}
