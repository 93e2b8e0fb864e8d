/*
 * Stores the resumed result, sets the sign bit of its label and reenters the body with itself as
 * the continuation.
 */
package com.welritia.bidwhistoffline;

public final class SuspendContinuation2 extends BaseContinuation {

    public Object resultValue;
    public int labelBits;
    public CoroutineBody producer;
    public final CoroutineBody body;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The body receives this object and can read both the stored result and the flagged label.
        this.labelBits |= Integer.MIN_VALUE;
        return this.body.invoke(this);
    }

    public SuspendContinuation2(CoroutineBody body, BaseContinuation completion) {
        super(completion);
        this.body = body;
    }
}
