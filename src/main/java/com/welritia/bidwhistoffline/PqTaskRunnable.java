/*
 * Carries a context and two callbacks to a later thread and, when run, passes all three to one of
 * two static methods of pq, picked by type.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;

import com.ironsource.hq;
import com.ironsource.iq;
import com.ironsource.pq;

public final class PqTaskRunnable
implements Runnable {
    public final int type;
    public final Context context;
    public final iq pqCallback;
    public final hq hqCallback;

    public PqTaskRunnable(Context context, iq iq2, hq hq2, int n) {
        this.type = n;
        this.context = context;
        this.pqCallback = iq2;
        this.hqCallback = hq2;
    }

    @Override
    public final void run() {
        // Type 0 falls out of the switch to the call after it; every other value takes default and
        // returns.
        switch (this.type) {
            default: {
                hq hq2 = this.hqCallback;
                pq.OooO0O0(this.context, this.pqCallback, hq2);
                return;
            }
            case 0: 
        }
        hq hq3 = this.hqCallback;
        pq.OooO0OO(this.context, this.pqCallback, hq3);
    }
}
