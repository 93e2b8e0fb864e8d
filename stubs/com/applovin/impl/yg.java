// Stand-in for the AppLovin SDK's internal event source (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class yg {
    public interface a {
        void a(yg source);
    }
}
