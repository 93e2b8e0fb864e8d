// Stand-in for the AppLovin SDK's internal session manager (the SDK is not served and its network is not reachable here):
// AdDispatchFactory's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class a7 {
    /** A reference to a session, released when done. */
    public interface b {
        void a();

        /** Releases the empty reference: nothing is held. */
        static void OooO0O0() {
        }
    }
}
