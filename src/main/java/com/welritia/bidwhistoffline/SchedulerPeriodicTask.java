/*
 * Wraps one periodic job. Each run first checks the volatile disposed flag and then runs the task.
 * If the task throws, the wrapper disposes itself and its worker before rethrowing the error
 * through ExceptionHelper, so every later run returns at once.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * The repeated task of AbstractScheduler.schedulePeriodicDirect: runs until disposed; a failing
 * run disposes the worker and ends the repetition.
 */
public final class SchedulerPeriodicTask implements Runnable, Disposable {
    public final int kind;
    public final Runnable task;
    public final AbstractScheduledExecutor worker;
    /**
     * Volatile so a dispose made on one thread is seen by the next run on the worker's thread.
     */
    public volatile boolean disposed;

    public SchedulerPeriodicTask(int kind, Runnable task, AbstractScheduledExecutor worker) {
        this.kind = kind;
        this.task = task;
        this.worker = worker;
    }

    @Override
    public void run() {
        if (disposed) {
            return;
        }
        try {
            task.run();
        } catch (Throwable th) {
            dispose();
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
