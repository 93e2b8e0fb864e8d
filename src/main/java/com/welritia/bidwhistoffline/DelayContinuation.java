/*
 * Continuation that stores the value it is resumed with and re-enters DelayHelper.delay with
 * itself.
 */
package com.welritia.bidwhistoffline;

public final class DelayContinuation extends BaseContinuation {
    public SuspendOwner L$0;
    public SuspendValue L$1;
    public Object result;
    public int label;

    public DelayContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then calls delay with zero and
        // null.
        this.label |= Integer.MIN_VALUE;
        return DelayHelper.delay(0L, null, this);
    }
}
