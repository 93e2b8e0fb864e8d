/*
 * Cancellable deferred that passes its completion on to a wrapped Continuation2. Normal results go
 * through Results.wrap to resumeWith, while exceptional completion is dispatched via Scheduler in
 * the continuation's own context.
 */
package com.welritia.bidwhistoffline;

public class SuspendResumer extends BaseDeferred implements CallerFrame {
    public final Continuation2 continuation;

    public SuspendResumer(Continuation2 continuation2, ContextChain contextChain) {
        super(contextChain, true);
        this.continuation = continuation2;
    }

    @Override 
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public void resumeWith(Object obj) {
        this.continuation.resumeWith(Results.wrap(obj));
    }

    /**
     * The wrapped continuation is exposed only if it implements CallerFrame; otherwise null ends
     * the chain.
     */
    @Override 
    public final CallerFrame getCallerFrame() {
        Continuation2 continuation2 = this.continuation;
        if (continuation2 instanceof CallerFrame) {
            return (CallerFrame) continuation2;
        }
        return null;
    }

    @Override 
    public void completeExceptionally(Object obj) {
        Scheduler.dispatch(Results.contextOf(this.continuation), Results.wrap(obj));
    }
}
