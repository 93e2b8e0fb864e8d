/*
 * Resumes a suspended emit: when a value comes back, it stores it and calls the collector's emit
 * again, passing itself as the continuation.
 */
package com.welritia.bidwhistoffline;

public final class FlowCollectContinuation extends BaseContinuation {
    public final FlowEmitter collector;
    public int label;
    public Object result;

    public FlowCollectContinuation(FlowEmitter flowcollector, Continuation2 completion) {
        super(completion);
        this.collector = flowcollector;
    }

    @Override // com.welritia.bidwhistoffline.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set and its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
