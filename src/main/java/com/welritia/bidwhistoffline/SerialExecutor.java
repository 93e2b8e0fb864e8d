/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each runnable
 * is wrapped in a QueuedTask that holds a reference back to this executor and is queued in tasks.
 * A submission starts dispatch only when activeTask is null. For example, if A and then B arrive
 * while idle, A is polled and handed to the delegate at once, and B waits in the queue. The
 * constructor used sets mode, which decides the wrapper code and how the delegate is cast.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    /**
     * Holds the wrapper most recently handed to the delegate. It is null once a poll finds the
     * queue empty, and that is the signal for execute to start dispatching again.
     */
    public Runnable activeTask;
    public final Executor delegate;
    /**
     * Set to 0, 1 or 2 according to whether a CCBPendingPostQueue, an ExecutorService or any other
     * Executor was passed in.
     */
    public final int mode;
    public final Object lock = new Object();
    /**
     * A FIFO queue of wrappers, so tasks reach the delegate in the order they were submitted.
     */
    public final ArrayDeque tasks = new ArrayDeque();

    public SerialExecutor(CCBPendingPostQueue ccbPendingPostQueue) {
        this.mode = 0;
        this.delegate = ccbPendingPostQueue;
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // On an empty queue, poll returns null and activeTask becomes null again, so
                    // nothing is dispatched until the next execute.
                    Runnable poll = (Runnable) tasks.poll();
                    this.activeTask = poll;
                    if (poll != null) {
                        ((CCBPendingPostQueue) this.delegate).execute(poll);
                    }
                }
                return;
            case 1:
                Runnable poll2 = (Runnable) tasks.poll();
                this.activeTask = poll2;
                if (poll2 != null) {
                    ((ExecutorService) this.delegate).execute(poll2);
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable poll3 = (Runnable) tasks.poll();
                    this.activeTask = poll3;
                    if (poll3 != null) {
                        this.delegate.execute(poll3);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // The lock guards both the queue and activeTask. Calling scheduleNext here
                    // takes the same monitor again, which Java monitors allow because they are
                    // reentrant.
                    tasks.add(new QueuedTask(3, this, runnable));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (this.lock) {
                    tasks.add(new QueuedTask(5, this, runnable));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // Calling getClass on a null runnable throws NullPointerException before anything
                // is queued.
                runnable.getClass();
                synchronized (this.lock) {
                    ArrayDeque arrayDeque = tasks;
                    arrayDeque.offer(new QueuedTask(13, this, runnable));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public SerialExecutor(ExecutorService executorService) {
        this.mode = 1;
        this.delegate = executorService;
    }

    public SerialExecutor(Executor executor) {
        this.mode = 2;
        // A null delegate is rejected here by a NullPointerException, not later when the first
        // task is dispatched.
        executor.getClass();
        this.delegate = executor;
    }
}
