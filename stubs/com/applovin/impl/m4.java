// Stand-in for the AppLovin SDK's internal consent screen (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

import android.app.Activity;

public class m4 {
    public i4 flow;

    /** Keeps the flow the screen shows. */
    public static void OooO0O0(m4 screen, i4 flow, Activity activity) {
        screen.flow = flow;
    }
}
