// Stand-in for the ironSource SDK's internal product (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members; which interface holds which method is read off TaggedDelegate.
package com.ironsource;

public class x {
    public final y source;

    public x(y source) {
        this.source = source;
    }

    /** An adapter's load failure handed back (ResultDispatchRunnable's default mode): without the SDK nothing listens. */
    public static void OooO00o(x product, com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType errorType, int errorCode, String message) {
    }
}
