// Stand-in for the AppLovin SDK's internal ad-view refresh (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl.mediation;

public class d {
    /** The refresh listener of a banner (its type only). */
    public static class b {
    }
}
