/*
 * Holds the locals that CoroutineBody.collect saves between suspensions, so that the call can pick
 * up again from the same state object.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;
import java.util.Iterator;

/* Continuation state of the suspending CoroutineBody.collect call. */
public final class CollectContinuationState extends BaseContinuation {

    public Object data;
    public int label;
    public final CoroutineBody source;
    public Object result;
    public Serializable serializable;
    public Iterator iterator;
    public FlowElement element;
    public Object value;
    public CoroutineBody collector;

    public CollectContinuationState(CoroutineBody coroutineBody, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.source = coroutineBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value delivered on resumption so that collect can read it from this state.
        this.data = obj;
        // Sets the sign bit of label and leaves the lower bits as they were; in the usual Kotlin
        // coroutine pattern this flag marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(this);
    }
}
