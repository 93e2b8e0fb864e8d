// Stand-in for the ironSource SDK's internal layout-watching view (the SDK is not served and its network is not reachable here):
// the app's LayoutListener (kind 1, a lambda) tells it of each layout pass through OooO0O0.
package com.ironsource;

public class iu {
    public int layoutPasses;

    /** One more layout pass of the watched view. */
    public static void OooO0O0(iu owner) {
        owner.layoutPasses++;
    }
}
