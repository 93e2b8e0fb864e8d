/*
 * Saved state for resuming Preconditions.awaitResult: invokeSuspend records the result, flags
 * label, and re-enters that call with null as its first two arguments.
 */
package com.welritia.bidwhistoffline;

/* Continuation state of the suspending Preconditions.awaitResult call. */
public final class ContinuationState extends BaseContinuation {

    public SuspendSource source;
    public Object result;
    public int label;

    public ContinuationState(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Preconditions.awaitResult(null, null, this);
    }
}
