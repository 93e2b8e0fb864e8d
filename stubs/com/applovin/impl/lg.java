// Stand-in for the AppLovin SDK's internal web view client (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class lg {
    public View lastView;

    /** Runs the follow-up for the named event. */
    public static void OooO0oO(lg owner, String event, Runnable next) {
        next.run();
    }

    /** Keeps the view the friendly obstructions belong to. */
    public static void OooO0Oo(lg owner, View view, List obstructions) {
        owner.lastView = view;
    }
}
