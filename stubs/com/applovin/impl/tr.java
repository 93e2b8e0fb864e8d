// Stand-in for the AppLovin SDK's internal ad view helper (the SDK is not served and its network is not reachable here):
// AdDispatchFactory's kinds (first-commit lambdas) call these members, which hand values on or do nothing.
package com.applovin.impl;

import com.applovin.impl.adview.b;

public class tr {
    /** Tells an ad view that its ad is gone: the view is marked so. */
    public static void d(b view) {
        view.adGone = true;
    }
}
