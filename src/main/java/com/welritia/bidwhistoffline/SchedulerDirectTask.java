package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;

/**
 * Runs one task on the worker made for it by AbstractScheduler.scheduleDirect, then disposes
 * that worker.
 */
public final class SchedulerDirectTask implements Runnable, Disposable {
    public final Runnable task;
    public final AbstractScheduledExecutor worker;

    public SchedulerDirectTask(Runnable task, AbstractScheduledExecutor worker) {
        this.task = task;
        this.worker = worker;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            dispose();
        }
    }

    @Override
    public void dispose() {
        worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return worker.isDisposed();
    }
}
