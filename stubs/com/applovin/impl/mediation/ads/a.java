// Stand-in for the AppLovin SDK's internal ad loading base (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl.mediation.ads;

public class a {
    /** The load listener of a MAX ad (its type only). */
    public static class a_2 {
    }
}
