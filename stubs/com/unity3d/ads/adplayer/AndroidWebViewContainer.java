// Stand-in for Unity Ads' web view container (the SDK is not served and its network is not
// reachable here): TouchDispatcher2 kind 0 hands it touches on the ad's web view, which it counts
// and leaves to the view.
package com.unity3d.ads.adplayer;

import android.view.MotionEvent;
import android.view.View;

public class AndroidWebViewContainer {
    public int touches;

    public static boolean OooO00o(AndroidWebViewContainer container, View view, MotionEvent event) {
        container.touches++;
        return false;
    }
}
