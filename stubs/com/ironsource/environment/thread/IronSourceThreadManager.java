// Stand-in for the ironSource SDK's internal thread helper (the SDK is not served and its network is not reachable here): the
// app's lambda groups call these members.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    /** Runs a posted task, then releases whoever waits for it (ActionRunnable kind 10). */
    public static void OooO00o(Runnable task, CountDownLatch done) {
        task.run();
        done.countDown();
    }
}
