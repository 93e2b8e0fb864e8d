package com.welritia.bidwhistoffline;

/**
 * Continuation that stores the resumed result and reenters the state machine's execute with
 * itself.
 */
public final class SuspendContinuation4 extends BaseContinuation {
    public SuspendStateMachine owner;
    public final SuspendStateMachine stateMachine;
    public Object result;
    public int label;
    public CoroutineState lastState;

    public SuspendContinuation4(SuspendStateMachine stateMachine, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the lower bits, so a label of 2 becomes
        // 0x80000002 before execute runs.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
