// Stand-in for the AppLovin SDK's internal entry ordering 'nq' (the SDK is not served and its network is not
// reachable here): MultiComparator's default kind orders oq entries with it.
package com.applovin.impl;

public final class nq {
    /** Orders entries by time, oldest first. */
    public static int OooO00o(oq e1, oq e2) {
        return Long.compare(e1.time, e2.time);
    }
}
