/*
 * Holds a dq item so that one of two static calls on it can run later. Kind 0 goes to oq.OooO0o0.
 */
package com.welritia.bidwhistoffline;

import com.ironsource.dq;
import com.ironsource.oq;

public final class IronSourceRunnable implements Runnable {
    public final int kind;
    public final dq item;

    public IronSourceRunnable(dq dqVar, int i) {
        this.kind = i;
        this.item = dqVar;
    }

    @Override
    public final void run() {
        int i = this.kind;
        dq dqVar = this.item;
        switch (i) {
            case 0:
                oq.OooO0o0(dqVar);
                return;
            // Every non-zero kind ends here, not just 1.
            default:
                oq.b.OooO0O0(dqVar);
                return;
        }
    }
}
