// Stand-in for an AppLovin SDK internal (the SDK is not served and its network is not reachable
// here): DispatchRunnable8 kind 14 hands a listener the index it reports.
package com.applovin.impl.sdk;

public class h {
    public static class a {
        public int lastIndex = -1;
    }

    public static void OooO00o(a listener, int index) {
        listener.lastIndex = index;
    }
}
