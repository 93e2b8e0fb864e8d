// Stand-in for the AppLovin SDK's internal native crash report (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl.sdk;

public class g {
    /** One crash report (its type only). */
    public static class b {
    }
}
