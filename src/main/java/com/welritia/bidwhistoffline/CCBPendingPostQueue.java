package com.welritia.bidwhistoffline;

import java.util.concurrent.Executor;

/**
 * An executor whose posts SerialExecutor (mode 0) hands its queued tasks to, one at a time.
 */
public interface CCBPendingPostQueue extends Executor {
}
