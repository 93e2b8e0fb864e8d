/*
 * Routes dispatched runnables to a WorkerPool; the normal and yielding paths differ only in the
 * boolean and int they pass along.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends Dispatcher {

    public WorkerPool executor;

    @Override
    public final void dispatch(ContextChain contextChain, Runnable runnable) {
        WorkerPool.submit(executor, runnable, true, 2);
    }

    @Override
    public final void dispatchYield(ContextChain contextChain, Runnable runnable) {
        WorkerPool.submit(executor, runnable, false, 6);
    }

    @Override
    public final Executor getExecutor() {
        // The pool itself serves as the Executor, so it must be assigned before any dispatch.
        return executor;
    }
    
}
