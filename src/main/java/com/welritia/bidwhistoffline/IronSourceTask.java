/*
 * Wraps two objects and a mode in a Runnable that later calls one of two static methods with them.
 */
package com.welritia.bidwhistoffline;

import com.ironsource.dq;
import com.ironsource.hq;
import com.ironsource.oq;
import com.ironsource.pq$a;

public final class IronSourceTask implements Runnable {
    public final dq second;
    public final hq first;
    public final int mode;
    public IronSourceTask(final hq mFirst, final dq mSecond, final int mode) {
        this.mode = mode;
        this.first = mFirst;
        this.second = mSecond;
    }

    @Override
    public final void run() {
        // Only mode 0 calls oq.OooO0Oo; every other value calls pq$a.OooO0O0.
        switch (mode) {
            case 0 -> oq.OooO0Oo(this.first, second);
            default -> pq$a.OooO0O0(this.first, second);
        }
    }
}
