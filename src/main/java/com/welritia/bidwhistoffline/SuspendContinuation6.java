package com.welritia.bidwhistoffline;

public final class SuspendContinuation6 extends BaseContinuation {
    public Throwable exception;
    public Object result;
    public int resultState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the top bit of resultState before re-entering unwrap with
        // this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return ResultUnwrapper.unwrap(null, null, null, this);
    }

    public SuspendContinuation6(Continuation2 completion) {
        super(completion);
    }
}
