// Stand-in for an AppLovin SDK internal (the SDK is not served and its network is not reachable
// here): TaskRunnable6's default kind runs its pending task.
package com.applovin.impl;

public class bm {
    public Runnable pendingTask;

    public static void OooO0O0(bm holder) {
        Runnable task = holder.pendingTask;
        holder.pendingTask = null;
        if (task != null) {
            task.run();
        }
    }
}
