// Stand-in for the AppLovin SDK's internal native crash reporter (the SDK is not served and its network is not reachable here): the app's
// lambda groups call these members, which hand values on or do nothing.
package com.applovin.impl.sdk;

public class NativeCrashReporter {
    /** A crash report is ready (ActionRunnable kind 24): nothing is sent without the network. */
    public static void OooO00o(NativeCrashReporter reporter, g.b report) {
    }
}
