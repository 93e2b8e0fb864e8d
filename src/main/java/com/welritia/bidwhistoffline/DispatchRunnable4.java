/*
 * Runnable that defers a call on a held dispatcher with a data value, picked by kind: 0 invokes
 * wq.a.OooO0O0, and any other value invokes wq.a.OooO, each with the dispatcher and data.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.wq;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final com.applovin.impl.m5 data;
    public final wq.a dispatcher;

    /**
     * Parameter order differs from field order: dispatcher, then data, then kind.
     */
    public DispatchRunnable4(wq.a aVar, com.applovin.impl.m5 m5Var, int i) {
        this.kind = i;
        this.dispatcher = aVar;
        this.data = m5Var;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                wq.a.OooO0O0(this.dispatcher, this.data);
                break;
            default:
                wq.a.OooO(this.dispatcher, this.data);
                break;
        }
    }
}
