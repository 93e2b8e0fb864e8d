// Stand-in for the AppLovin SDK's internal ad-ready mapper (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class fe {
    /** Maps a click record: gives the record back. */
    public static Object OooO0o0(fe owner, tl record) {
        return record;
    }

    /** Map a click record (AdDispatchFactory kinds 18-22 and the rest): give the record back. */
    public static Object OooO0oO(tl record) {
        return record;
    }

    public static Object OooO0oo(tl record) {
        return record;
    }

    public static Object OooO0O0(tl record) {
        return record;
    }

    public static Object OooO0OO(tl record) {
        return record;
    }

    public static Object OooO0Oo(tl record) {
        return record;
    }

    public static Object OooO0o(tl record) {
        return record;
    }
}
