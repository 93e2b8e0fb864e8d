// Stand-in for an AppLovin SDK internal start-up step (the SDK is not served and its network is not reachable here):
// SdkTaskRunnable's kind 8 (a lambda) calls it; nothing starts without the network.
package com.applovin.impl;

public class ob {
    public static void OooO00o(com.applovin.impl.sdk.j sdk) {
    }
}
