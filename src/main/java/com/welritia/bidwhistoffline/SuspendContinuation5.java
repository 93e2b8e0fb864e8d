/*
 * Continuation that re-enters its SuspendingTask: invokeSuspend stores the resumed result, sets
 * the top bit of suspendFlags and calls execute again with itself as the continuation.
 */
package com.welritia.bidwhistoffline;

public final class SuspendContinuation5 extends BaseContinuation {
    public final SuspendingTask owner;
    public ListenerSet completion;
    public Object result;
    public int suspendFlags;

    public SuspendContinuation5(SuspendingTask task, BaseContinuation continuation) {
        super(continuation);
        owner = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendFlags |= 0x80000000;
        return owner.execute(null, this);
    }
}
