// Stand-in for the AppLovin SDK's internal mediation debugger screen (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl;

import java.util.List;

import com.applovin.impl.sdk.j;

public class c0 {
    /** The debugger's ad units answered (CallbackRouter): nothing to show here. */
    public static void OooO0OO(c0 screen, List adUnits, j sdk, kb format, cc error) {
    }
}
