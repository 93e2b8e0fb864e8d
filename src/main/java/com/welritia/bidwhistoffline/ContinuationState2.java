/*
 * Holds the resumption state for one suspended call into CoroutineBody: the owner, saved owner,
 * spilled state, argument and a label. On resume it stores the result, marks the label and
 * re-enters CoroutineBody.doResume with itself.
 */
package com.welritia.bidwhistoffline;

public final class ContinuationState2 extends BaseContinuation {
    public Object result;
    public final CoroutineBody owner;
    public int label;
    public CoroutineBody savedOwner;
    public SpilledState savedState;
    public Object savedArg;

    public ContinuationState2(CoroutineBody coroutineBody, BaseContinuation continuation) {
        super(continuation);
        this.owner = coroutineBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the low 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return CoroutineBody.doResume(this.owner, null, this);
    }
}
