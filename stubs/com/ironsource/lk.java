// Stand-in for the ironSource/LevelPlay SDK's ad listener wrapper (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class lk {
    public IronSourceError lastError;

    /** Keeps the error the ad failed with. */
    public static void OooOOO0(IronSourceError error, lk wrapper, LevelPlayAdInfo info) {
        wrapper.lastError = error;
    }

    /** Shows the ad for the placement: none is loaded without the network. */
    public static void OooO0o0(lk wrapper, String placement, Activity activity) {
    }
}
