// Stand-in for the AppLovin SDK's internal ranked list 'jk' (the SDK is not served and its network is not reachable
// here): MultiComparator's kind 12 orders its entries.
package com.applovin.impl;

public final class jk {
    /** One entry and its rank. */
    public static final class b {
        public final int rank;

        public b(int rank) {
            this.rank = rank;
        }

        /** Orders entries by rank, highest first. */
        public static int OooO0O0(b b1, b b2) {
            return Integer.compare(b2.rank, b1.rank);
        }
    }
}
