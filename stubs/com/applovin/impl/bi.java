// Stand-in for the AppLovin SDK's internal provider (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class bi {
    public static class b {
        /** Gives the owner's object. */
        public static zh OooO00o(n8 owner) {
            return owner.value;
        }
    }
}
