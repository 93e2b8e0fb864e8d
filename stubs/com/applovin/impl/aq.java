// Stand-in for the AppLovin SDK's internal ad-ready mapper (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class aq {
    /** Maps a click record: gives the record back. */
    public static Object OooOoo0(aq owner, tl record) {
        return record;
    }
}
