// Stand-in for the AppLovin SDK's internal ad view controller (the SDK is not served and its network is not reachable here):
// AdDispatchFactory's kinds call these members, which hand values on or do nothing.
package com.applovin.impl.adview;

import android.view.View;
import android.view.MotionEvent;

public class b {
    /** Set once the shown ad is gone. */
    public boolean adGone;

    /** A touch on the ad's close area (TouchDispatcher kind 3): left to the view itself. */
    public static boolean OooO0O0(View view, MotionEvent event) {
        return false;
    }
}
