package com.welritia.bidwhistoffline;

/**
 * Resuming clears completion and stores the result. The context is always EmptyCoroutineContext.
 */
public final class ContinuationHolder implements Continuation2 {

    public Continuation2 completion;

    public ContextHolder contextHolder;
    public Object result;

    @Override // Continuation2
    public final ContextChain getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // Continuation2
    public final void resumeWith(Object obj) {
        completion = null;
        result = obj;
    }
}
