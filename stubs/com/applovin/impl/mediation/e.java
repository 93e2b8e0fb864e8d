// Stand-in for the AppLovin SDK's internal adapter initializer (the SDK is not served and its network is not reachable here):
// TaggedDelegate's kinds call these members, which hand values on or do nothing.
package com.applovin.impl.mediation;

import com.applovin.impl.fi;
import com.applovin.mediation.adapter.MaxAdapter;

public class e {
    /** An adapter finished initializing: nothing to tell without the network. */
    public static void OooO00o(fi owner, MaxAdapter.InitializationStatus status, String errorMessage) {
    }
}
