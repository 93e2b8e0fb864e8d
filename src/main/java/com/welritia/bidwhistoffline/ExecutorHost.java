/*
 * Wraps an Executor as a dispatcher that always asks to dispatch.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Executor;

/**
 * Dispatches blocks of work onto an executor.
 */
public class ExecutorHost {
    public final Executor executor;

    public ExecutorHost(Executor executor) {
        this.executor = executor;
    }

    public boolean isDispatchNeeded() {
        return true;
    }

    /**
     * The context argument is ignored; threading and ordering are whatever the executor gives.
     */
    public void dispatch(Object context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
