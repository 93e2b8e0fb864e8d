// Stand-in for the AppLovin SDK's internal number ordering 'l6' (the SDK is not served and its network is not
// reachable here): MultiComparator's kinds 13 and 14 order integers with it.
package com.applovin.impl;

public final class l6 {
    /** Smallest first. */
    public static int OooO00o(Integer i1, Integer i2) {
        return i1.compareTo(i2);
    }

    /** Largest first. */
    public static int OooO0O0(Integer i1, Integer i2) {
        return i2.compareTo(i1);
    }
}
