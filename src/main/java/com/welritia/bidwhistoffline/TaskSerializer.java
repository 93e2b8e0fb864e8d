/*
 * Queues tasks, each wrapped in a BidwhistTaskRunnable of kind 3 that holds this serializer, and
 * passes them to the wrapped executor one at a time through scheduleNext.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one after another on the given executor (each wrapped in BidwhistTaskRunnable kind 3). */
public final class TaskSerializer implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskSerializer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new BidwhistTaskRunnable(3, this, task));
        // Dispatch starts only when nothing is active. scheduleNext leaves active null once the
        // queue is empty.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
