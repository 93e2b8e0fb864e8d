// Stand-in for the AppLovin SDK's internal listener holder (TaggedDelegate names ub.a but calls none of its members, so it has none) (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class ub {
    public interface a {
    }

    /** Handles one event for a listener (AdDispatchFactory). */
    public interface b {
        void a(Object obj);
    }
}
