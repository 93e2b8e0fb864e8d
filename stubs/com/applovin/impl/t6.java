// Stand-in for an AppLovin SDK internal view control (the SDK is not served and its network is not reachable here):
// the app's lambda groups hand it clicks on its view.
package com.applovin.impl;

import android.view.View;

public class t6 {
    public int clicks;

    /** A click on the control's view: counted. */
    public static void OooO00o(t6 control, View view) {
        control.clicks++;
    }
}
