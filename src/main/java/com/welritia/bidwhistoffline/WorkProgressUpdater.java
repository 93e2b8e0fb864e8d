package com.welritia.bidwhistoffline;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    /** The log tag, made once when the class is first loaded. */
    public static final String tagId;

    static {
        // Runs once, when the class is first loaded.
        tagId = WorkLogger.tagWithPrefix("WorkProgressUpdater");
    }

    /**
     * Only stores the database and executor. Nothing else is done here.
     */
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(
            WorkDatabase database,
            TaskExecutor taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }

    // The log tag of progress updates
    public static final String TAG = WorkLogger.tagWithPrefix("WorkProgressUpdater");
}
