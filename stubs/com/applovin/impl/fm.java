// Stand-in for the AppLovin SDK's internal task manager (the SDK is not served and its network is not reachable here): DispatchTask's
// kinds call these members, which hand values on or do nothing.
package com.applovin.impl;

public class fm {
    /** Queues a task for its listener: nothing runs without the network. */
    public static void OooO0O0(fm manager, zj task, yj.a listener) {
    }
}
