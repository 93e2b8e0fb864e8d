package com.welritia.bidwhistoffline;

import java.util.concurrent.Executor;

/**
 * What the foreground parts of the background work use: the executor work tasks run on, the
 * registry of running work, the work specs and the foreground processor.
 */
public final class WorkManagerHolder {
    public final Executor taskExecutor;
    public final ItemRegistry registry;
    public final WorkSpecDao workSpecDao;
    public final ForegroundProcessor foregroundProcessor;

    public WorkManagerHolder(Executor taskExecutor, ItemRegistry registry, WorkSpecDao workSpecDao, ForegroundProcessor foregroundProcessor) {
        this.taskExecutor = taskExecutor;
        this.registry = registry;
        this.workSpecDao = workSpecDao;
        this.foregroundProcessor = foregroundProcessor;
    }
}
