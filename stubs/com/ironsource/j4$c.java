// Stand-in for the ironSource/LevelPlay SDK's init request callback (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.ironsource;

public class j4$c {
    /** Hands the result on to the listener. */
    public static void OooO0O0(j4 request, String result, j4.d listener) {
        listener.a(result);
    }
}
