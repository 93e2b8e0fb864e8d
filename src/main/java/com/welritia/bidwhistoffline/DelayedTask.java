/*
 * Base for runnables that carry a mutable timestamp and callback, both set at construction.
 */
package com.welritia.bidwhistoffline;

public abstract class DelayedTask implements Runnable {
    public long timestamp;
    public TaskCallback callback;

    public DelayedTask(long timestamp, TaskCallback callback) {
        this.timestamp = timestamp;
        this.callback = callback;
    }
}
