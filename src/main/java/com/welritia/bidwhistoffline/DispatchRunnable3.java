/*
 * Runnable that passes a stored target and payload to one of two static tt methods. Type 0 selects
 * the first method, and any other value selects the second.
 */
package com.welritia.bidwhistoffline;

import com.ironsource.tt;

public final class DispatchRunnable3 implements Runnable {
    public final tt target;
    public final com.ironsource.xn payload;
    public final int type;

    public DispatchRunnable3(tt target, com.ironsource.xn payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                tt.OooO0Oo(target, payload);
                return;
            default:
                tt.OooO0O0(target, payload);
        }
        return;
    }
}
