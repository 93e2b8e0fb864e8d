// Stand-in for the ironSource SDK's internal factory (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members; which interface holds which method is read off TaggedDelegate.
package com.ironsource;

public class e6 {
    /** Makes the product for the source. */
    public static x OooO00o(e6 owner, y source) {
        return new x(source);
    }
}
