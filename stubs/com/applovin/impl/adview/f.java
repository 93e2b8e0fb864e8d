// Stand-in for the AppLovin SDK's internal full-screen ad controls (the SDK is not served and its
// network is not reachable here): its two buttons' click listeners (adview.OooO00o) call these;
// each hands the click to the action the controls were given.
package com.applovin.impl.adview;

import android.view.View;

public class f {
    public final View.OnClickListener closeAction;
    public final View.OnClickListener skipAction;

    public f(View.OnClickListener closeAction, View.OnClickListener skipAction) {
        this.closeAction = closeAction;
        this.skipAction = skipAction;
    }

    public static void OooO0O0(f controls, View view) {
        if (controls.closeAction != null) {
            controls.closeAction.onClick(view);
        }
    }

    public static void OooO0Oo(f controls, View view) {
        if (controls.skipAction != null) {
            controls.skipAction.onClick(view);
        }
    }
}
