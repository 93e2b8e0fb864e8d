// Stand-in for an AppLovin SDK internal touch handler (the SDK is not served and its network is not
// reachable here): TouchDispatcher kind 4 hands it touches, which it leaves to the view.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public class v9 {
    public static boolean OooO0O0(View view, MotionEvent event) {
        return false;
    }
}
