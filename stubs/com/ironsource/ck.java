// Stand-in for the ironSource/LevelPlay SDK's ad unit (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.ironsource;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class ck {
    public LevelPlayAdError lastError;

    /** Keeps the error the ad failed with. */
    public static void OooOOO0(ck unit, LevelPlayAdError error, LevelPlayAdInfo info) {
        unit.lastError = error;
    }

    /** Shows the ad for the placement: none is loaded without the network. */
    public static void OooO00o(ck unit, Activity activity, String placement) {
    }

    /** Keeps the error the ad failed with. */
    public static void OooO0o(ck unit, LevelPlayAdError error) {
        unit.lastError = error;
    }

    /** Keeps the error the ad failed with. */
    public static void OooO0oO(ck unit, LevelPlayAdError error) {
        unit.lastError = error;
    }

    /** Keeps the error the ad failed with. */
    public static void OooO0Oo(ck unit, LevelPlayAdError error) {
        unit.lastError = error;
    }
}
