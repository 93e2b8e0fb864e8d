package com.welritia.bidwhistoffline;

/**
 * Work for a PriorityThreadPoolExecutor: the higher priority runs first, and among equal
 * priorities the lower sequence.
 */
public abstract class PriorityTask implements Runnable {
    public final int priority;
    public final int sequence;

    public PriorityTask(int priority, int sequence) {
        this.priority = priority;
        this.sequence = sequence;
    }
}
