/*
 * Wraps a command so it runs at an absolute time. run sleeps until runAtMillis on
 * AbstractScheduledExecutor's clock, then runs the command unless the queue has been shut down,
 * which it checks both before and after sleeping.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    public final Runnable command;
    public final long runAtMillis;
    public final DelayedTaskScheduler queue;

    public DelayedRunnable(Runnable command, DelayedTaskScheduler queue2, long runAtMillis2) {
        this.command = command;
        this.queue = queue2;
        this.runAtMillis = runAtMillis2;
    }

    @Override
    public final void run() {
        if (!this.queue.shutdown) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // A due time already passed gives a delay of zero or less, so the command runs at
            // once.
            long delay = this.runAtMillis - AbstractScheduledExecutor.currentTimeIn(unit);
            if (delay > 0) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, reports the error to RxJavaPlugins and drops
                    // the command.
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }
            if (!this.queue.shutdown) {
                this.command.run();
            }
        }
    }
}
