// Stand-in for Crashlytics' task helpers (the SDK is not served here): TaggedDelegate continues a task with it.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    /** Releases the waiter once the task is done. */
    public static Object OooO00o(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
