// Stand-in for Crashlytics' worker (the SDK is not served here): runs a continuation on a finished task.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class CrashlyticsWorker {
    /** Hands the task's result to the continuation, or passes the task's failure on. */
    public static Task OooO0o0(SuccessContinuation continuation, Task task) {
        if (task.isSuccessful()) {
            try {
                return continuation.then(task.getResult());
            } catch (Exception e) {
                TaskCompletionSource failed = new TaskCompletionSource();
                failed.setException(e);
                return failed.getTask();
            }
        }
        return task;
    }
}
