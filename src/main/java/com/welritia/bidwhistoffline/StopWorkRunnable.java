/*
 * Stops the work named by a token's workSpecId in an ItemRegistry and passes startId on to
 * ItemRegistry.interrupt. With forceStop the worker is removed unconditionally. Otherwise it is
 * removed only when it is absent from foregroundWorkers and the token is among that id's recorded
 * runs. Each lookup and removal happens under the registry's lock, and interrupt runs after the
 * lock is released.
 */
package com.welritia.bidwhistoffline;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    public final boolean forceStop;
    public final ItemRegistry processor;
    public final int startId;

    public final ElementHolder token;

    public StopWorkRunnable(ItemRegistry processor, ElementHolder token, boolean forceStop, int startId) {
        Preconditions2.checkNotNull(processor, "processor");
        Preconditions2.checkNotNull(token, "token");
        this.processor = processor;
        this.token = token;
        this.forceStop = forceStop;
        this.startId = startId;
    }

    @Override
    public void run() {
        if (this.forceStop) {
            ItemRegistry registry = this.processor;
            ElementHolder startStopToken = this.token;
            int i = this.startId;
            registry.getClass();
            String workSpecId = startStopToken.element.workSpecId;
            ItemEntry runningWork;
            // The removal happens under the lock so it cannot interleave with other changes to the
            // registry's maps.
            synchronized (registry.lock) {
                runningWork = registry.removeWorker(workSpecId);
            }
            ItemRegistry.interrupt(runningWork, i);
        } else {
            ItemRegistry processor = this.processor;
            ElementHolder token = this.token;
            int startId = this.startId;
            processor.getClass();
            String workSpecId = token.element.workSpecId;
            ItemEntry canceled = null;
            boolean found = false;
            synchronized (processor.lock) {
                // A non-forced request never stops work that is listed in foregroundWorkers.
                if (processor.foregroundWorkers.get(workSpecId) != null) {
                    EmptyCallback logInstance = EmptyCallback.get();
                    logInstance.getClass();
                } else {
                    Set<ElementHolder> set = (Set) processor.workRuns.get(workSpecId);
                    // The token must be one of the runs recorded for this id; a token outside that
                    // set leaves the current work running.
                    if (set != null && set.contains(token)) {
                        canceled = processor.removeWorker(workSpecId);
                        found = true;
                    }
                }
            }
            // found is set only on a matching removal, so interrupt is skipped in both the
            // foreground case and the no-match case.
            if (found) {
                ItemRegistry.interrupt(canceled, startId);
            }
        }
        EmptyCallback logInstance = EmptyCallback.get();
        EmptyCallback.tagWithPrefix("StopWorkRunnable");
        WorkGenerationalId workId = this.token.element;
        logInstance.getClass();
    }
}
