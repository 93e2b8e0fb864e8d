// Stand-in for the AppLovin SDK's internal timed entry 'oq' (the SDK is not served and its network is not reachable
// here): MultiComparator's default kind orders these through nq.
package com.applovin.impl;

public final class oq {
    /** When the entry was made, in milliseconds. */
    public final long time;

    public oq(long time) {
        this.time = time;
    }
}
