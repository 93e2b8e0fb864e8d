package com.welritia.bidwhistoffline;

import android.content.Context;

import androidx.work.Worker;

/**
 * Moves a piece of work to the foreground before it runs (TaskRunnable2 kind 18 finishes it):
 * completer completes once the worker's foreground info has been handed on.
 */
public final class WorkerRunner {
    public final FutureImpl completer = new FutureImpl();
    public final WorkSpec workSpec;
    public final WorkManagerHolder holder;
    public final Context context;
    public final Worker request;

    public WorkerRunner(Context context, WorkSpec workSpec, Worker request, WorkManagerHolder holder) {
        this.context = context;
        this.workSpec = workSpec;
        this.request = request;
        this.holder = holder;
    }
}
