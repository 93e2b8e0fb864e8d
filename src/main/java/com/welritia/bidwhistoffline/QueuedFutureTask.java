package com.welritia.bidwhistoffline;

import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Wraps a QueuedTask for a priority queue so that tasks run in the order they were submitted.
 */
public final class QueuedFutureTask extends FutureTask implements Comparable {
    public static final AtomicLong counter = new AtomicLong();
    public final long order = counter.getAndIncrement();

    public QueuedFutureTask(QueuedTask task) {
        super(task, null);
    }

    @Override
    public int compareTo(Object other) {
        return Long.compare(order, ((QueuedFutureTask) other).order);
    }
}
