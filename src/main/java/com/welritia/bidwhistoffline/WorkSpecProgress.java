/*
 * Immutable pairing of a work spec id with its ProgressData; each argument goes through
 * Preconditions2.checkNotNull with its name before being stored.
 */
package com.welritia.bidwhistoffline;

public final class WorkSpecProgress {

    public final ProgressData progress;
    public final String workSpecId;

    public WorkSpecProgress(String workSpecId, ProgressData progress) {
        Preconditions2.checkNotNull(workSpecId, "workSpecId");
        Preconditions2.checkNotNull(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
