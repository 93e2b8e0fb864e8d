// Stand-in for Crashlytics' task helpers (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): TaggedDelegate continues a task with it.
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
