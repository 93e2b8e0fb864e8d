/*
 * Runs one of three static calls with the stored data and payload, chosen by kind: 0 goes to oq, 1
 * goes to pq, and any other value goes to pq$a.
 */
package com.welritia.bidwhistoffline;

import com.ironsource.bq;
import com.ironsource.hq;
import com.ironsource.oq;
import com.ironsource.pq;
import com.ironsource.pq$a;

public final class DeferredActionRunner implements Runnable {
    public final int kind;
    public final hq payload;
    public final bq data;

    /**
     * Fixes kind at 2, which reaches the default branch; its parameters come in the opposite order
     * to the three-argument constructor.
     */
    public DeferredActionRunner(bq data, hq payload) {
        this.kind = 2;
        this.data = data;
        this.payload = payload;
    }

    public DeferredActionRunner(hq payload, bq data, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                oq.OooO0o(this.data, this.payload);
                return;
            case 1:
                pq.OooO0o(this.data, this.payload);
                return;
            default:
                pq$a.OooO00o(this.data, this.payload);
                return;
        }
    }
}
