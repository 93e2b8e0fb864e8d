// Stand-in for the AppLovin SDK's internal ad task (the SDK is not served and its network is not
// reachable here): TaskRunner's two actions call these; the task only records that it ran or
// was cancelled, as there is no network to reach.
package com.applovin.impl;

public class j2 {
    public boolean ran;
    public boolean cancelled;

    public static void OooO0OO(j2 task) {
        task.ran = true;
    }

    public static void OooO00o(j2 task) {
        task.cancelled = true;
    }
}
