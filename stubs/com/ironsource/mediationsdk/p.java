// Stand-in for the ironSource SDK's internal listener holder (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members; which interface holds which method is read off TaggedDelegate.
package com.ironsource.mediationsdk;

public class p {
    public interface c {
        void a(String value);
    }
}
