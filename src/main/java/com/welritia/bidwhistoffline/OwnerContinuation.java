/*
 * Continuation state for SuspendOwner.readProperty: on resume it stores the result and calls that
 * method again with itself.
 */
package com.welritia.bidwhistoffline;

public final class OwnerContinuation extends BaseContinuation {
    public SuspendOwner cachedOwner;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public OwnerContinuation(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for example,
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.readProperty(this.owner, null, this);
    }
}
