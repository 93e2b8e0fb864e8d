// Stand-in for the AppLovin SDK's internal startup helper (the SDK is not served and its network is not reachable here):
// StartupTask's default kind (a lambda) calls it; without the SDK there is nothing to prepare.
package com.applovin.impl;

import android.content.Context;

public class e5 {
    public static void OooO00o(Context context) {
    }
}
