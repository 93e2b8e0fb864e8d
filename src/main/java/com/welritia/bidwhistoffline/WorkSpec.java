package com.welritia.bidwhistoffline;

/**
 * One piece of background work as WorkManager stores it: its id and generation, the worker class
 * that runs it, its state (0 enqueued, 1 running, 2 succeeded, 3 failed, 4 blocked, 5 cancelled
 * as stored; callers compare the stored value) and whether it waits on constraints.
 */
public final class WorkSpec {
    public final String id;
    public final String workerClassName;
    public int generation;
    public int state;
    public boolean constrained;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(String id, int state) {
        this(id, (String) null);
        this.state = state;
    }

    /** Whether the work waits on constraints (then its constraints are tracked while it runs). */
    public boolean isEnabled() {
        return constrained;
    }
}
