// Stand-in for the AppLovin SDK's internal ad view controller (the SDK is not served and its network is not reachable here):
// AdDispatchFactory's kinds (first-commit lambdas) call these members, which hand values on or do nothing.
package com.applovin.impl.adview;

public class b {
    /** Set once the shown ad is gone. */
    public boolean adGone;
}
