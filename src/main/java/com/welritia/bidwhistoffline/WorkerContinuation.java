/*
 * Continuation that runs when a Task finishes. It sends the stored Callable and that Task to one
 * of four CrashlyticsWorker static methods, and returns whatever that method returns.
 */
package com.welritia.bidwhistoffline;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class WorkerContinuation implements Continuation {
    public final int taskType;
    public final Callable callable;

    public WorkerContinuation(Callable callable, int taskType) {
        this.taskType = taskType;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) {
        // Type codes 0, 1 and 2 each pick their own method. Any other value, including negatives,
        // goes to OooO0o.
        switch (this.taskType){
            case 0:
                Callable callable = this.callable;
                return CrashlyticsWorker.OooO0O0(callable, task);
            case 1:
                Callable callable2 = this.callable;
                return CrashlyticsWorker.OooO0oO(callable2, task);
            case 2:
                Callable callable3 = this.callable;
                return CrashlyticsWorker.OooO00o(callable3, task);
            default:
                Callable callable5 = this.callable;
                return CrashlyticsWorker.OooO0o(callable5, task);
        }
    }
}
