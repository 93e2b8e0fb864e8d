/*
 * A Kotlin continuation that always reports an empty coroutine context. When it is resumed it
 * stores the passed object in result and clears completion, so callers read the outcome from the
 * result field afterwards.
 */
package com.welritia.bidwhistoffline;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationHolder implements kotlin.coroutines.Continuation {

    public kotlin.coroutines.Continuation completion;

    public ContextHolder contextHolder;
    public Object result;

    @Override // Continuation2
    public final kotlin.coroutines.CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // Continuation2
    public final void resumeWith(Object obj) {
        completion = null;
        result = obj;
    }
}
