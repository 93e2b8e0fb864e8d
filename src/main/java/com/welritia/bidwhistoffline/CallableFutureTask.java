/*
 * Runs a wrapped Runnable as a Callable, tracking the executing thread in runner.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallableFutureTask extends AtomicFutureBase implements Callable {
    private static final long serialVersionUID = 1811839108042568751L;

    public CallableFutureTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final Object call() {
        FutureTask currentTask = AtomicFutureBase.currentTask;
        runner = Thread.currentThread();
        try {
            delegate.run();
            return null;
        } finally {
            lazySet(currentTask);
            runner = null;
        }
    }
}
