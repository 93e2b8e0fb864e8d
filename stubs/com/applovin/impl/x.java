// Stand-in for an AppLovin SDK internal dialog owner (the SDK is not served and its network is not
// reachable here): DismissListener's last kind tells it its dialog is gone.
package com.applovin.impl;

import android.content.DialogInterface;

public class x {
    public boolean dialogShown;

    public static void OooO00o(x owner, DialogInterface dialog) {
        owner.dialogShown = false;
    }
}
