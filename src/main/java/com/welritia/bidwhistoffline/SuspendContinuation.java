/*
 * Holds the saved locals and step number for a suspended collect. Resuming stores the result,
 * marks the label and runs collect again with this same continuation.
 */
package com.welritia.bidwhistoffline;

public final class SuspendContinuation extends BaseContinuation {
    public Object savedA;
    public Object savedB;
    public Object savedC;
    public CoroutineBody savedFlow;
    public ObjectHolder savedCollector;
    public Object resumeResult;
    public int label;
    public final FlowElement suspendBlock;

    public SuspendContinuation(FlowElement flowElement, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.suspendBlock = flowElement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeResult = obj;
        // Sets the sign bit while keeping the step number in the lower bits, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets collect read the saved fields and resume at the stored
        // step.
        return this.suspendBlock.collect(null, this);
    }

}
