// Stand-in for the AppLovin SDK's internal media object 'co' (the SDK is not served and its network is not reachable here):
// AdDispatchFactory's kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

import android.os.Bundle;

public class co extends o2 {
    /** Restores one from its bundle. */
    public static o2 OooO0O0(Bundle bundle) {
        return o2.from(new co(), bundle);
    }
}
