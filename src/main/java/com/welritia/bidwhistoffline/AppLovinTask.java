/*
 * Wraps two objects and a mode number in a Runnable, so that one of four static methods on a runs
 * with that pair later, for example on an executor.
 */
package com.welritia.bidwhistoffline;

import com.applovin.impl.z6;
import com.applovin.impl.z6.a;

public final class AppLovinTask implements Runnable {
    public final a aFirst;
    public final z6 azSecond;
    public final int mode;
    public AppLovinTask(final a mFirst, final z6 mSecond, final int mode) {
        this.mode = mode;
        this.aFirst = mFirst;
        this.azSecond = mSecond;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 each pick their own method; any other value, such as 3 or -1, falls
        // through to OooO0O0.
        switch (mode) {
            case 0 -> a.OooO0OO(this.aFirst, azSecond);
            case 1 -> a.OooO0o0(this.aFirst, azSecond);
            case 2 -> a.OooO0Oo(this.aFirst, azSecond);
            default -> a.OooO0O0(this.aFirst, azSecond);
        }
    }
}
