// Stand-in for the ironSource SDK's internal state listener (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members; which interface holds which method is read off TaggedDelegate.
package com.ironsource;

public interface sc {
    rc a(boolean flag);
}
