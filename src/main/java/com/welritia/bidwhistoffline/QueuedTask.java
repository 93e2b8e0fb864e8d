package com.welritia.bidwhistoffline;

/**
 * A task queued on a SerialExecutor: runs the task, then lets the executor hand on the next one.
 */
public final class QueuedTask implements Runnable {
    public final int kind;
    public final SerialExecutor executor;
    public final Runnable task;

    public QueuedTask(int kind, SerialExecutor executor, Runnable task) {
        this.kind = kind;
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
