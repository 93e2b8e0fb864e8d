// Stand-in for the AppLovin SDK's internal media sorter 'f2' (the SDK is not served and its network is not reachable
// here): MultiComparator's kind 11 orders media objects with it.
package com.applovin.impl;

public final class f2 {
    /** Orders media objects by how many values their bundles hold, fewest first. */
    public static int OooO00o(e9 m1, e9 m2) {
        return Integer.compare(m1.bundle == null ? 0 : m1.bundle.size(), m2.bundle == null ? 0 : m2.bundle.size());
    }
}
