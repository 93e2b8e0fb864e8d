// Stand-in for an AppLovin SDK internal (the SDK is not served and its network is not reachable
// here): TaskRunnable6 kind 27 runs its pending task.
package com.applovin.impl.sdk;

public class b {
    public Runnable pendingTask;

    public static void OooO00o(b holder) {
        Runnable task = holder.pendingTask;
        holder.pendingTask = null;
        if (task != null) {
            task.run();
        }
    }
}
