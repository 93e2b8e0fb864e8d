// Stand-in for the ironSource/LevelPlay SDK's initializer (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class nk {
    /** Initializes LevelPlay: with no network it fails, and the listener is told so. */
    public static void OooO0OO(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        listener.onInitFailed(new LevelPlayInitError(-1, "no network"));
    }
}
