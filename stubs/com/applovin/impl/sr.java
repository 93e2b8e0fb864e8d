// Stand-in for an AppLovin SDK internal start-up step (the SDK is not served and its network is not reachable here):
// SdkTaskRunnable's last kinds call it; nothing starts without the network.
package com.applovin.impl;

public class sr {
    public static void OooO00o(com.applovin.impl.sdk.j sdk) {
    }

    public static void OooO0O0(com.applovin.impl.sdk.j sdk) {
    }
}
