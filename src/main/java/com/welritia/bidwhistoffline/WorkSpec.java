package com.welritia.bidwhistoffline;

/**
 * One background work item as stored: its id and its state (2 while it runs).
 */
public final class WorkSpec {
    public final String id;
    public int state;

    public WorkSpec(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
