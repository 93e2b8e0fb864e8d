package com.welritia.bidwhistoffline;

/**
 * The tracking of a foreground work's constraints for its listener (TaskRunnable2 kind 11 keeps it
 * per work). Constraint controllers report to it; none are registered in this app, so no state
 * change reaches the listener.
 */
public final class WorkerEntry {
    public final WorkSpec workSpec;
    public final ForegroundIntentFactory listener;

    public WorkerEntry(WorkSpec workSpec, ForegroundIntentFactory listener) {
        this.workSpec = workSpec;
        this.listener = listener;
    }
}
