package com.welritia.bidwhistoffline;

/** The six hands being dealt and the helper that loads their images; DispatchHolder snapshots it into a DealResult. */
public final class DealPayload {
    public Object handA;
    public Object handB;
    public Object handC;
    public Object handD;
    public Object handE;
    public Object handF;
    public Object resourceHelper;
}
