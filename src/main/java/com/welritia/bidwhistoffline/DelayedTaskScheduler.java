/*
 * Runs submitted tasks on whichever thread finds the queue idle, taking them in the queue's
 * priority order, and uses a counter so only one caller drains at a time. execute and schedule
 * both go through enqueue: execute stamps the current time, while schedule turns a relative delay
 * into an absolute millisecond deadline and wraps the command first. dispose only sets a flag,
 * which enqueue checks before queuing and the drain loop checks before every task, clearing
 * whatever is left.
 */
package com.welritia.bidwhistoffline;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DelayedTaskScheduler extends AbstractScheduledExecutor {

    /**
     * Ordered by the natural ordering of its PrioritizedTask elements; within this class only
     * enqueue adds to it, polls it or clears it.
     */
    public final PriorityBlockingQueue queue;
    /**
     * Counts enqueue calls the draining thread has not yet accounted for; zero means no thread is
     * draining.
     */
    public final AtomicInteger pendingCount;
    /**
     * Gives each task a distinct, increasing number when it is created.
     */
    public final AtomicInteger sequence;
    /**
     * volatile so that a dispose on one thread is seen by a drain loop running on another.
     */
    public volatile boolean shutdown;

    public DelayedTaskScheduler() {
        PriorityBlockingQueue priorityBlockingQueue = new PriorityBlockingQueue();
        this.queue = priorityBlockingQueue;
        this.pendingCount = new AtomicInteger();
        this.sequence = new AtomicInteger();
    }

    @Override
    public final void dispose() {
        this.shutdown = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.shutdown;
    }

    @Override
    public final void execute(Runnable command) {
        enqueue(command, currentTimeIn(TimeUnit.MILLISECONDS));
    }

    @Override
    public final Disposable schedule(Runnable command, long delay, TimeUnit unit) {
        long now;
        now = currentTimeIn(TimeUnit.MILLISECONDS);
        // Example: a delay of 2 SECONDS at now = 1000 gives a deadline of 3000 ms, which is passed
        // both to the wrapper and to enqueue as the queue key.
        delay = unit.toMillis(delay) + now;
        return enqueue(new DelayedRunnable(command, this, delay), delay);
    }

    public final Disposable enqueue(Runnable command, long scheduleTime) {
        // After dispose nothing is queued and the command never runs.
        if (this.shutdown) {
            return EmptyDisposable.INSTANCE;
        }
        PrioritizedTask task = new PrioritizedTask(command, scheduleTime, sequence.incrementAndGet());
        queue.add(task);
        // Another caller is already draining the queue; it will run this task.
        if (pendingCount.getAndIncrement() != 0) {
            // This caller does not run the task; the thread already draining will pick it up from
            // the queue.
            TaskRunnable2 wrapper = new TaskRunnable2(12, this, task);
            RunnableDisposable disposable = new RunnableDisposable(wrapper);
            return disposable;
        }
        // Drain the queue on the calling thread until no tasks are pending.
        int missed = 1;
        // missed starts at 1 for this caller's own increment. Example: A raises the count from 0
        // to 1 and drains, and B raises it to 2 and returns. A runs both tasks and finds the queue
        // empty, and subtracting 1 leaves 1, so it loops. It finds the queue empty again,
        // subtracts 1 to reach 0 and exits.
        while (true) {
            if (shutdown) {
                // Tasks still queued are dropped without running, and the caller gets an empty
                // disposable.
                queue.clear();
                return EmptyDisposable.INSTANCE;
            }
            PrioritizedTask pt = (PrioritizedTask) queue.poll();
            if (pt == null) {
                // Subtracting only the increments already seen lets an enqueue that arrives
                // meanwhile keep this loop going, so its task is not stranded.
                missed = pendingCount.addAndGet(-missed);
                if (missed == 0) {
                    return EmptyDisposable.INSTANCE;
                }
                continue;
            }
            // Cancelled tasks leave the queue here but are discarded without running.
            if (!pt.cancelled) {
                // Runs on the calling thread with no waiting; scheduleTime only decides the order
                // in which poll returns tasks.
                pt.task.run();
            }
        }
    }
}
