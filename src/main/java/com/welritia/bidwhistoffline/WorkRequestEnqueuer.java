/*
 * Wraps one WorkRecord in a WorkChain built against the concrete WorkScheduler. If that chain is
 * not yet enqueued, it hands an EnqueueTask for the chain to the scheduler's task executor.
 */
package com.welritia.bidwhistoffline;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public abstract class WorkRequestEnqueuer {
    public final void enqueue(WorkRecord workRecord) {
        List<WorkRecord> list = Collections.singletonList(workRecord);
        // The cast requires every concrete subclass to be a WorkScheduler; any other subclass
        // throws ClassCastException here.
        WorkScheduler scheduler = (WorkScheduler) this;
        if (!list.isEmpty()) {
            WorkChain chain = new WorkChain(scheduler, list);
            // A chain that is already enqueued is not submitted to the executor again.
            if (!chain.enqueued) {
                EnqueueTask task = new EnqueueTask(chain);
                scheduler.taskExecutor.execute(task);
                return;
            }
            WorkLogger logger = WorkLogger.get();
            TextUtils.join(", ", chain.workIds);
            logger.getClass();
            return;
        }
        throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
    }
}
