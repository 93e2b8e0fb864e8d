// Stand-in for Crashlytics' task helpers (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack): the app's lambda groups call these members, which hand
// values on or do nothing.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashlyticsTasks {
    /** The first of two racing tasks to finish settles the source; the other is cancelled. */
    public static Object OooO00o(TaskCompletionSource source, AtomicBoolean settled, CancellationTokenSource cancel, Task task) {
        if (!settled.getAndSet(true)) {
            if (task.isSuccessful()) {
                source.setResult(task.getResult());
            } else {
                source.setException(task.getException());
            }
            cancel.cancel();
        }
        return null;
    }
}
