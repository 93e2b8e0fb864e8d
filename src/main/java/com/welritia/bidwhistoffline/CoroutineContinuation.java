/*
 * Holds a suspended call's state between resumptions; on resume it stores the result, marks the
 * state and re-enters the owner's body with itself.
 */
package com.welritia.bidwhistoffline;

public final class CoroutineContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public CoroutineBody target;
    public final CoroutineBody owner;


    public CoroutineContinuation(CoroutineBody owner,  BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits, so state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resumeBody(this);
    }
}
