package com.welritia.bidwhistoffline;

/**
 * Where background work's tasks run (MainThreadScheduler).
 */
public interface TaskExecutor {
}
