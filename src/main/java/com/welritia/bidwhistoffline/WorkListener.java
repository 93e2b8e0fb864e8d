package com.welritia.bidwhistoffline;

/** Told that the work with this id has run, and whether it must be scheduled again. */
public interface WorkListener {
    void handleWork(WorkGenerationalId workId, boolean needsReschedule);
}
