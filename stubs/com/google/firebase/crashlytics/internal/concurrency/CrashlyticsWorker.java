// Stand-in for Crashlytics' worker (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): runs a continuation on a finished task.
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

    /** Runs the runnable once the task finished. (RunnableContinuation) */
    public static Object OooO0Oo(Runnable runnable, Task task) {
        runnable.run();
        return null;
    }

    /** Calls the callable once the task finished and gives its result, or a failed task. (WorkerContinuation kind 0) */
    public static Object OooO0O0(java.util.concurrent.Callable callable, Task task) {
        try {
            return callable.call();
        } catch (Exception e) {
            TaskCompletionSource failed = new TaskCompletionSource();
            failed.setException(e);
            return failed.getTask();
        }
    }

    /** Calls the callable once the task finished, for the task it gives. (WorkerContinuation kind 1) */
    public static Object OooO0oO(java.util.concurrent.Callable callable, Task task) {
        return OooO0O0(callable, task);
    }

    /** Calls the callable only if the task succeeded, else passes the task on. (WorkerContinuation kind 2) */
    public static Object OooO00o(java.util.concurrent.Callable callable, Task task) {
        return task.isSuccessful() ? OooO0O0(callable, task) : task;
    }

    /** Calls the callable only if the task succeeded, for the task it gives. (WorkerContinuation other kinds) */
    public static Object OooO0o(java.util.concurrent.Callable callable, Task task) {
        return OooO00o(callable, task);
    }
}
