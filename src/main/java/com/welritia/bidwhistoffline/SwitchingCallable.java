/*
 * Callable that picks its work by taskType: 0 passes payload to Callables.OooO0Oo, and any other
 * value casts payload to PendingTask and runs it through TaskExecutor.execute.
 */
package com.welritia.bidwhistoffline;

import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Callable;

public final class SwitchingCallable implements Callable {
    public final int taskType;
    public final Object payload;

    public SwitchingCallable(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (taskType) {
         case 0:
            return Callables.OooO0Oo(payload);
         default:
            // A payload that is not a PendingTask throws ClassCastException here.
            return TaskExecutor.execute((PendingTask) payload);
        }
    }
}
