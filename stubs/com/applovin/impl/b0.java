// Stand-in for the AppLovin SDK's internal mediation debugger list (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

import com.applovin.impl.sdk.j;

public class b0 {
    /** The debugger's ad unit loaded or failed (CallbackRouter kind 8): nothing to list here. */
    public static void OooO0OO(b0 list, j sdk, z adUnit, kb format, cc error) {
    }
}
