/*
 * Executor view of an ExecutorHost. A command is dispatched through the host with an empty
 * coroutine context when the host reports that dispatch is needed; otherwise it runs at once on
 * the calling thread.
 */
package com.welritia.bidwhistoffline;

import kotlin.coroutines.EmptyCoroutineContext;
import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final ExecutorHost delegate;

    @Override
    public final void execute(Runnable command) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        if (delegate.isDispatchNeeded()) {
            delegate.dispatch(context, command);
        } else {
            command.run();
        }
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    public ExecutorAdapter(ExecutorHost delegate) {
        this.delegate = delegate;
    }
}
