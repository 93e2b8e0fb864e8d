package com.welritia.bidwhistoffline;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

/** A delayed completion: the observer to complete and the worker that ran the delay (TaskRunnable4 kind 17). */
public final class DelayedCompletion {
    public final CompletableObserver downstream;
    public final Scheduler.Worker worker;

    public DelayedCompletion(CompletableObserver downstream, Scheduler.Worker worker) {
        this.downstream = downstream;
        this.worker = worker;
    }
}
