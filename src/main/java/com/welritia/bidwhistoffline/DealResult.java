/*
 * Holds the six hands and the image helper in final fields set once by the constructor, so
 * reassigning a DealPayload field later leaves this copy as it was; the hand objects themselves
 * are shared, not cloned.
 */
package com.welritia.bidwhistoffline;

/** A fixed copy of a DealPayload, taken when the deal is handed on. */
public final class DealResult {
    public final Object handA;
    public final Object handB;
    public final Object handC;
    public final Object handD;
    public final Object handE;
    public final Object handF;
    public final Object resourceHelper;

    /**
     * Arguments map to fields in order, hands A to F and then the helper.
     */
    public DealResult(Object handA, Object handB, Object handC, Object handD, Object handE, Object handF, Object resourceHelper) {
        this.handA = handA;
        this.handB = handB;
        this.handC = handC;
        this.handD = handD;
        this.handE = handE;
        this.handF = handF;
        this.resourceHelper = resourceHelper;
    }
}
