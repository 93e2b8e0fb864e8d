/*
 * Runnable ordered by time, with a sequence number to break ties between equal times; the volatile
 * cancelled flag can be set from another thread.
 */
package com.welritia.bidwhistoffline;

public final class PrioritizedTask implements Comparable<PrioritizedTask> {

    public final int sequence;
    public final long time;

    public volatile boolean cancelled;
    public final Runnable task;
    /**
     * time is unboxed here, so a null Long throws NullPointerException.
     */
    public PrioritizedTask(Runnable task, Long time,int sequence) {
        this.task = task;
        this.time = time;
        this.sequence = sequence;
    }
    /**
     * Explicit comparisons avoid overflow from subtracting longs. Example: equal times with
     * sequences 2 and 7 compare as -1, so sequence 2 sorts first.
     */
    @Override
    public final int compareTo(PrioritizedTask other)
    {
        if (time < other.time) return -1;
        if (time > other.time) return 1;


        if (sequence < other.sequence) return -1;
        if (sequence > other.sequence) return  1;
        return 0;
    }
}
