/*
 * Holds the state of a suspended collection of a CollectableFlow. When resumed, invokeSuspend
 * stores the incoming value in result, sets the top bit of label, and calls flow.collect again
 * with this object as the continuation.
 */
package com.welritia.bidwhistoffline;

public final class CollectContinuation extends ContinuationBase {
    public Object savedValue;
    public SavedScope savedScope;
    public int label;
    public SavedJob savedJob;
    public final CollectableFlow flow;
    public Object result;
    public CollectorSlot savedSlot;
    public CollectableFlow savedFlow;

    public CollectContinuation(CollectableFlow flow, ContinuationHandle completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit of label and keeps its lower bits;
        // for example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
