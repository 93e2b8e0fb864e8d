// Stand-in for an AppLovin SDK internal dialog helper (the SDK is not served and its network is not
// reachable here): DismissListener kind 8 hands it the task to run once its dialog is gone.
package com.applovin.impl;

import android.content.DialogInterface;

public class sb {
    public static void OooO0O0(Runnable task, DialogInterface dialog) {
        task.run();
    }

    // The button the helper's dialog was closed with
    public int clickedButton;

    public static void OooO0o(sb helper, int button) {
        helper.clickedButton = button;
    }
}
