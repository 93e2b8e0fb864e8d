// Stand-in for the AppLovin SDK's internal creative debugger (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.sdk.j;

public class s9 {
    /** A tap on the debugger's report button (ClickHandler2): no debugger without the SDK. */
    public static void OooOOo(s9 debugger, Activity activity, j sdk, View view) {
    }
}
